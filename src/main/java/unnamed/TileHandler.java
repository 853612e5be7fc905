package unnamed;

import java.util.Vector;

/**
 * Keeps the tiles picked through it, the first pick as tile 0, and the id of the recorded neighbour,
 * -1 while there is none.
 */
public class TileHandler {

    public GameCanvas canvas = null;
    public int neighborId = -1;
    private Vector tiles = new Vector();

    public TileHandler(GameCanvas canvas) {
        this.canvas = canvas;
    }

    public void onTileSelected(Tile tile) {
        tiles.addElement(tile);
    }

    public final Tile tileAt(int i) {
        return (Tile) tiles.elementAt(i);
    }

    public final int tileCount() {
        return tiles.size();
    }
}
