package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The board: 6 columns by 8 rows of 40-pixel tiles over the 240x320 area, id = r * 6 + c. The first
 * touched tile goes to tileHandler as tile 0; every later one goes to the neighbour handler.
 */
public final class GameScreen extends Screen {
	private static final int COLUMNS = 6;
	private static final int ROWS = 8;
	private static final int TILE_SIZE = 40;
	private Tile tiles[];
	public TileHandler tileHandler = null;
	private NeighborTileHandler neighborTileHandler = null;

	public GameScreen(GameCanvas canvas) {
		tileHandler = new TileHandler(canvas);
		neighborTileHandler = new NeighborTileHandler(canvas);
		tiles = new Tile[COLUMNS * ROWS];
		for (int r = 0; r < ROWS; r++) {
			for (int c = 0; c < COLUMNS; c++) {
				tiles[r * COLUMNS + c] = new Tile(r * COLUMNS + c, c, r);
			}
		}
	}

	public final void loadImages() {
	}

	public final void unloadImages() {
	}

	public final void update() {
	}

	public final void onKeyPressed(int keyCode) {
	}

	public final void onPointerPressed(int x, int y) {
		if (x < 0 || y < 0 || x >= COLUMNS * TILE_SIZE || y >= ROWS * TILE_SIZE) {
			return;
		}
		Tile tile = tiles[(y / TILE_SIZE) * COLUMNS + x / TILE_SIZE];
		if (tileHandler.tileCount() == 0) {
			tileHandler.onTileSelected(tile);
		} else {
			neighborTileHandler.onTileSelected(tile);
		}
	}

	/**
	 * Tile 0 is filled in blue, the recorded neighbour in orange and the other tiles in green.
	 */
	public final void paint(Graphics g) {
		g.setClip(0, 0, 240, 320);
		g.setColor(0x204020);
		g.fillRect(0, 0, 240, 320);
		for (int i = 0; i < tiles.length; i++) {
			Tile tile = tiles[i];
			if (tileHandler.tileCount() > 0 && tileHandler.tileAt(0) == tile) {
				g.setColor(0x3060ff);
			} else if (tile.id == tileHandler.neighborId) {
				g.setColor(0xff9020);
			} else {
				g.setColor(0x306030);
			}
			g.fillRect(tile.c * TILE_SIZE + 1, tile.r * TILE_SIZE + 1, TILE_SIZE - 2, TILE_SIZE - 2);
		}
	}
}
