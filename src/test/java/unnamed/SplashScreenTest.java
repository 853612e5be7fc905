/*
 * Each test builds its own splash, apart from the canvas's current screen, and ticks it by hand,
 * so the count of updates is exact. The answer lands in the static SplashScreen.soundEnabled,
 * shared by every splash.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The answers to the sound question and the input that is ignored, on splash screens that the test
 * ticks itself.
 */
public final class SplashScreenTest {

    private static GameCanvas canvas;

    @BeforeClass
    public static void startGame() throws Exception {
        canvas = Host.start();
    }

    private static SplashScreen splashAfter(int updates) {
        // Prepared as setScreen would prepare it, but never made current: canvas is needed for
        // translateKey's getKeyName.
        SplashScreen splash = new SplashScreen();
        splash.canvas = canvas;
        splash.loadImages();
        for (int i = 0; i < updates; i++) {
            splash.update();
        }
        return splash;
    }

    @Test
    public void leftSoftKeyOrBottomLeftTouchTurnsSoundOn() {
        // 61 updates open the question. (10, 300) is the bottom left of the 240x320 screen; (230,
        // 300) is the bottom right.
        splashAfter(61).onKeyPressed(-6);
        assertTrue(SplashScreen.soundEnabled);
        splashAfter(61).onPointerPressed(10, 300);
        assertTrue(SplashScreen.soundEnabled);
    }

    /** After the answer the question is closed, so a later left soft key changes nothing. */
    @Test
    public void rightSoftKeyOrBottomRightTouchTurnsSoundOff() {
        SplashScreen splash = splashAfter(61);
        splash.onKeyPressed(-7);
        splash.onKeyPressed(-6);
        assertFalse(SplashScreen.soundEnabled);
        splash = splashAfter(61);
        splash.onPointerPressed(230, 300);
        splash.onKeyPressed(-6);
        assertFalse(SplashScreen.soundEnabled);
    }

    @Test
    public void inputBeforeTheQuestionOrOutsideTheCornersIsIgnored() {
        // After 60 updates the question is not yet open, so both left answers are ignored. One
        // more update opens it, and then key -5, a bottom-centre touch and a left touch at y 200
        // change nothing.
        SplashScreen splash = splashAfter(60);
        splash.onKeyPressed(-6);
        splash.onPointerPressed(10, 300);
        assertFalse(SplashScreen.soundEnabled);
        splash.update();
        splash.onKeyPressed(-5);
        splash.onPointerPressed(120, 300);
        splash.onPointerPressed(10, 200);
        splash.onKeyPressed(-6);
        assertTrue(SplashScreen.soundEnabled);
    }
}
