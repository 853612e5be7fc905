package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game in the emulator with no window, as the README's start does with one, and gives
 * its canvas.
 */
final class Host {

    static GameCanvas start() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--resizableDevice", "240", "320",
            "--usesystemclassloader", "unnamed.GameMIDlet"});
        for (int i = 0; i < 100; i++) {
            if (MIDletBridge.getCurrentMIDlet() != null) {
                Object current = Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
                if (current != null) {
                    return (GameCanvas) current;
                }
            }
            Thread.sleep(50);
        }
        throw new IllegalStateException("the game did not start");
    }

    /** Paints the canvas as the screen shows it and gives the colour at x, y. */
    static int colourAt(GameCanvas canvas, int x, int y) {
        Image image = Image.createImage(240, 320);
        int pixel[] = new int[1];
        canvas.paint(image.getGraphics());
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        return pixel[0] & 0xffffff;
    }
}
