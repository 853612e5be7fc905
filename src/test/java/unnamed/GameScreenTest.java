/*
 * Drives the board through the canvas's touch handler, then reads the handler's neighbour id and
 * the painted colours; tile (c, r) has id r * 6 + c.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Touches on the board of the started game; tile (c, r) is touched at its centre.
 */
public final class GameScreenTest {

    private static GameCanvas canvas;

    @BeforeClass
    public static void startGame() throws Exception {
        canvas = Host.start();
    }

    @Before
    public void newBoard() {
        // Before each test, startGame(false) turns the music off and makes a new GameScreen, so
        // its TileHandler starts with no tiles and neighborId -1.
        canvas.startGame(false);
    }

    private static void touch(int c, int r) {
        canvas.pointerPressed(c * 40 + 20, r * 40 + 20);
    }

    private static int neighborId() {
        return ((GameScreen) canvas.screen).tileHandler.neighborId;
    }

    private static int colourAt(int c, int r) {
        return Host.colourAt(canvas, c * 40 + 20, r * 40 + 20);
    }

    @Test
    public void aTileBesideTheFirstIsMarkedAsTheNeighbour() {
        // (1, 1) is id 7 and becomes tile 0; (2, 1) is id 8; (1, 2) is 2 * 6 + 1 = 13. Only the
        // last neighbour is orange, so (2, 1) is green again.
        touch(1, 1);
        touch(2, 1);
        assertEquals(8, neighborId());
        touch(1, 2);
        assertEquals(13, neighborId());
        assertEquals(0x3060ff, colourAt(1, 1));
        assertEquals(0xff9020, colourAt(1, 2));
        assertEquals(0x306030, colourAt(2, 1));
    }

    @Test
    public void onlyTheFourEdgesMakeANeighbour() {
        // (2, 3) is id 20 and becomes tile 0; the first touch alone records no neighbour.
        touch(2, 3);
        assertEquals(-1, neighborId());
        int edges[][] = { { 2, 2 }, { 3, 3 }, { 2, 4 }, { 1, 3 } };
        for (int i = 0; i < edges.length; i++) {
            touch(edges[i][0], edges[i][1]);
            assertEquals(edges[i][1] * 6 + edges[i][0], neighborId());
        }
        // (3, 4), id 27, is diagonal, and (2, 3) is tile 0 itself; neither is expected to move the
        // neighbour off 19.
        touch(3, 4);
        touch(2, 3);
        assertEquals(19, neighborId());
    }
}
