package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The splash and the music as a player meets them: the game runs on its own thread, and the test
 * answers the sound question when the question is on the screen.
 */
public final class GameMIDletTest {

    private static final int SOUND_ASK_COLOUR = 0xc0c0c0;
    private static GameCanvas canvas;

    @BeforeClass
    public static void startGame() throws Exception {
        canvas = Host.start();
        assertTrue(canvas.screen instanceof SplashScreen);
    }

    /** Waits, painting the canvas, until the sound question shows along the bottom. */
    private static void waitForSoundQuestion() throws Exception {
        for (int i = 0; i < 200 && Host.colourAt(canvas, 5, 310) != SOUND_ASK_COLOUR; i++) {
            Thread.sleep(50);
        }
        assertEquals(SOUND_ASK_COLOUR, Host.colourAt(canvas, 5, 310));
    }

    private static void waitForGameScreen() throws Exception {
        for (int i = 0; i < 200 && !(canvas.screen instanceof GameScreen); i++) {
            Thread.sleep(50);
        }
        assertTrue(canvas.screen instanceof GameScreen);
    }

    @Test
    public void leftSoftKeyAtTheQuestionStartsTheGameWithMusic() throws Exception {
        canvas.setScreen(new SplashScreen());
        canvas.keyPressed(-6);
        assertFalse(SplashScreen.soundEnabled);
        waitForSoundQuestion();
        canvas.keyPressed(-6);
        assertTrue(SplashScreen.soundEnabled);
        waitForGameScreen();
        assertFalse(canvas.midiPlayer.isDisabled());
        assertEquals(0, canvas.midiPlayer.trackId);
        assertEquals(-1, canvas.midiPlayer.loopCount);
    }

    @Test
    public void bottomRightTouchAtTheQuestionStartsTheGameWithoutMusic() throws Exception {
        canvas.setScreen(new SplashScreen());
        waitForSoundQuestion();
        canvas.pointerPressed(230, 300);
        waitForGameScreen();
        assertTrue(canvas.midiPlayer.isDisabled());
    }
}
