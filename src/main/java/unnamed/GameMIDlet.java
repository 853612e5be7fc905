package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: shows the game canvas with the splash screen and starts the canvas's thread.
 */
public final class GameMIDlet extends MIDlet {

    private GameCanvas canvas = null;

    protected final void startApp() {
        if (canvas == null) {
            canvas = new GameCanvas();
            canvas.setScreen(new SplashScreen());
            Display.getDisplay(this).setCurrent(canvas);
            new Thread(canvas).start();
        }
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        canvas.midiPlayer.reset();
    }
}
