package unnamed;

/**
 * One tile of the board: its id, column c and row r.
 */
public final class Tile {

    public int id = 0;
    public int c = 0;
    public int r = 0;

    public Tile(int id, int c, int r) {
        this.id = id;
        this.c = c;
        this.r = r;
    }
}
