/*
 * Runs the startup sequence as a small state machine driven by update, key and pointer input.
 * State 0 shows the game logo for 60 update ticks. State 1 asks about sound and waits for a soft
 * key or a tap. State 2 plays a five-stage logo animation and then hands over to the canvas.
 * loadImages must run before paint, because paint draws the images it loads, and it also resets
 * the state, the sound choice and the frame counter.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashScreen extends Screen {
	private int stage = 1;
	private byte state = 0;
	private Image logos[];
	private Image logoImage = null;
	private Image soundAskImage = null;
	private Image backgroundImage = null;
	public static boolean soundEnabled = false;
	private int frameCounter = 0;

	public SplashScreen() {
	}

	public final void loadImages() {
		try {
			logos = new Image[10];
			logoImage = Image.createImage("/logo/gameLogo.png");
			soundAskImage = Image.createImage("/logo/soundAsk.png");
			backgroundImage = Image.createImage("/logo/bg.png");
			logos[0] = Image.createImage("/logo/logo0.png");
			logos[1] = Image.createImage("/logo/logo1.png");
			logos[2] = Image.createImage("/logo/logo2.png");
			logos[3] = Image.createImage("/logo/logo3.png");
			logos[4] = Image.createImage("/logo/logo4.png");
			logos[5] = Image.createImage("/logo/logo5.png");
			logos[6] = Image.createImage("/logo/logo51.png");
			logos[7] = Image.createImage("/logo/logo52.png");
			state = 0;
			soundEnabled = false;
			frameCounter = 0;
		} catch (Exception e) {
		}
	}

	public final void unloadImages() {
		logos = null;
	}

	public final void update() {
		switch (state) {
		case 1:
			break;

		case 2:
			switch (stage) {
			case 1:
				// Each stage lasts 16 ticks: the pre-increment has to bring the counter to 16
				// before the test passes.
				if (++frameCounter > 15) {
					stage = 2;
					frameCounter = 0;
				}
				break;

			case 2:
				if (++frameCounter > 15) {
					stage = 3;
					frameCounter = 0;
				}
				break;

			case 3:
				if (++frameCounter > 15) {
					stage = 4;
					frameCounter = 0;
				}
				break;

			case 4:
				if (++frameCounter > 15) {
					stage = 5;
					frameCounter = 0;
				}
				break;

			case 5:
				if (++frameCounter > 15) {
					frameCounter = 0;
					// At the end of stage 5 only the counter is reset, not the stage, so this
					// branch repeats every 16 ticks for as long as update keeps running in state
					// 2.
					if (GameCanvas.musicEnabled) {
						canvas.setDisabled(true);
					} else {
						canvas.setDisabled(false);
						canvas.startGame(soundEnabled);
					}
				}
				break;
			}
			break;

		case 0:
			// Because of the pre-increment, the first state-1 tick happens on the 61st update.
			if (++frameCounter > 60) {
				state = 1;
				frameCounter = 0;
			}
			break;
		}
	}

	public final void onKeyPressed(int keyCode) {
		switch (state) {
		case 1:
			// -6 turns sound on and -7 turns it off, and either key starts the animation.
			switch (translateKey(keyCode)) {
			case -7:
				soundEnabled = false;
				state = 2;
				break;

			case -6:
				soundEnabled = true;
				state = 2;
				break;
			}
			break;

		case 0:
			break;
		}
	}

	public final void onPointerPressed(int x, int y) {
		switch (state) {
		case 1:
			// Taps are tested against fixed regions of a 240x320 screen along the bottom edge: the
			// left corner acts as -6 and the right corner as -7.
			if ((0 < x && x < 48) && (290 < y && y < 320)) {
				onKeyPressed(-6);
			} else if ((200 < x && x < 240) && (290 < y && y < 320)) {
				onKeyPressed(-7);
			}
			break;

		case 0:
			break;
		}
	}

	public final void paint(Graphics g) {
		switch (state) {
		case 1:
			g.drawImage(logoImage, 120, 160, 3);
			// Anchor 36 is BOTTOM|LEFT, which pins the prompt to the bottom-left corner; anchor 3
			// elsewhere centres images on (120,160).
			g.drawImage(soundAskImage, 0, 320, 36);
			break;

		case 2:
			g.setClip(0, 0, 240, 320);
			g.setColor(0);
			g.fillRect(0, 0, 240, 320);
			switch (stage) {
			case 1:
				g.drawImage(backgroundImage, 120, 160, 3);
				g.drawImage(logos[0], 120, 160, 3);
				// The side pieces sit one logo width to either side of the centre piece.
				g.drawImage(logos[2], 120 - logos[0].getWidth(), 160, 3);
				g.drawImage(logos[1], 120 + logos[0].getWidth(), 160, 3);
				break;

			case 2:
				g.drawImage(backgroundImage, 120, 160, 3);
				// frameCounter % 3 cycles through logos 5, 6 and 7, so a counter of 4 gives index
				// 6, and the pieces flicker from tick to tick.
				g.drawImage(logos[5 + frameCounter % 3], 120, 160, 3);
				g.drawImage(logos[5 + frameCounter % 3], 120 - logos[5].getWidth(), 160, 3);
				g.drawImage(logos[5 + frameCounter % 3], 120 + logos[5].getWidth(), 160, 3);
				break;

			case 3:
				g.drawImage(backgroundImage, 120, 160, 3);
				g.drawImage(logos[5 + frameCounter % 3], 120, 160, 3);
				g.drawImage(logos[3], 120 - logos[5].getWidth(), 160, 3);
				g.drawImage(logos[5 + frameCounter % 3], 120 + logos[5].getWidth(), 160, 3);
				break;

			case 4:
				g.drawImage(backgroundImage, 120, 160, 3);
				g.drawImage(logos[2], 120, 160, 3);
				g.drawImage(logos[3], 120 - logos[5].getWidth(), 160, 3);
				g.drawImage(logos[5 + frameCounter % 3], 120 + logos[5].getWidth(), 160, 3);
				break;

			case 5:
				g.drawImage(backgroundImage, 120, 160, 3);
				g.drawImage(logos[2], 120, 160, 3);
				g.drawImage(logos[3], 120 - logos[5].getWidth(), 160, 3);
				g.drawImage(logos[4], 120 + logos[5].getWidth(), 160, 3);
				break;
			}
			break;

		case 0:
			g.drawImage(logoImage, 120, 160, 3);
			break;
		}
	}

	static {
		int stageDurations[] = { 15, 15, 15, 15, 15, 15, 15, 15, 15, 15 };
	}

}
