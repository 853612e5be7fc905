package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One screen of the game. The canvas loads a screen's images when it becomes current, unloads them
 * when it is left, and hands it every tick, paint, key and touch.
 */
public abstract class Screen {
	public GameCanvas canvas = null;

	public abstract void loadImages();

	public abstract void unloadImages();

	public abstract void update();

	public abstract void paint(Graphics g);

	public abstract void onKeyPressed(int keyCode);

	public abstract void onPointerPressed(int x, int y);

	/**
	 * Gives -6 for the left soft key and -7 for the right one on a device whose soft keys send
	 * other codes; they are known by their names, e.g. "SOFT1". Any other key passes unchanged.
	 */
	protected final int translateKey(int keyCode) {
		if (keyCode == -6 || keyCode == -7) {
			return keyCode;
		}
		try {
			String name = canvas.getKeyName(keyCode).toUpperCase();
			if (name.indexOf("SOFT") >= 0) {
				return (name.indexOf('1') >= 0 || name.indexOf("LEFT") >= 0) ? -6 : -7;
			}
		} catch (Exception e) {
			// getKeyName refuses a code that is no key of the device
		}
		return keyCode;
	}
}
