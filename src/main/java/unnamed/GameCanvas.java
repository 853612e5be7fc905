package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The full-screen canvas that runs the game in a thread of its own: every tick the current screen
 * updates, then the canvas repaints. Paint, keys and touches go to the current screen.
 */
public final class GameCanvas extends Canvas
        implements Runnable {

    public Screen screen = null;
    public static boolean musicEnabled = false;
    public final MidiPlayer midiPlayer = new MidiPlayer();

    public GameCanvas() {
        setFullScreenMode(true);
    }

    /**
     * The new screen's images are loaded before it becomes current; the old screen's are unloaded
     * after.
     */
    public final synchronized void setScreen(Screen screen) {
        Screen old = this.screen;
        screen.canvas = this;
        screen.loadImages();
        this.screen = screen;
        if (old != null) {
            old.unloadImages();
        }
    }

    public final void setDisabled(boolean disabled) {
        midiPlayer.setDisabled(disabled);
    }

    /**
     * The music is disabled when sound is off; track 0 is still requested, looped forever, so that
     * it is stored for a later restart.
     */
    public final void startGame(boolean soundEnabled) {
        if (!soundEnabled) {
            midiPlayer.setDisabled(true);
        }
        midiPlayer.play(0, -1);
        setScreen(new GameScreen(this));
    }

    public final void run() {
        while (true) {
            synchronized (this) {
                screen.update();
            }
            repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    protected final synchronized void paint(Graphics g) {
        screen.paint(g);
    }

    protected final synchronized void keyPressed(int keyCode) {
        screen.onKeyPressed(keyCode);
    }

    protected final synchronized void pointerPressed(int x, int y) {
        screen.onPointerPressed(x, y);
    }

    protected final void hideNotify() {
        midiPlayer.release();
    }

    protected final void showNotify() {
        midiPlayer.restart();
    }
}
