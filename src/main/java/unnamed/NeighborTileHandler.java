/*
 * Stores a tapped tile's id as the screen handler's neighborId when that tile sits directly above,
 * below, left or right of the handler's tile at index 0.
 */
package unnamed;

final class NeighborTileHandler extends TileHandler {

    public NeighborTileHandler(GameCanvas canvas) {
        super(canvas);
    }

    public final void onTileSelected(Tile tile) {
        Tile selected = ((GameScreen) canvas.screen).tileHandler.tileAt(0);
        // Diagonal tiles fail all four tests: with the index-0 tile at c=2, r=3, a tile at c=3,
        // r=4 matches none.
        if ((tile.c == selected.c && tile.r - 1 == selected.r) || (tile.c + 1 == selected.c && tile.r == selected.r) || (tile.c == selected.c && tile.r + 1 == selected.r) || (tile.c - 1 == selected.c && tile.r == selected.r)) {
            ((GameScreen) canvas.screen).tileHandler.neighborId = tile.id;
        }
    }
}
