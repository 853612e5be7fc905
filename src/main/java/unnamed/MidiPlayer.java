/*
 * Plays numbered MIDI resources through one MMAPI Player at a time, keeping the volume, track and
 * loop count across player instances. play records the request, tears down any earlier player
 * through release, then builds, realizes, prefetches, configures and starts a new one. While
 * disabled, play still records the track and loop count, so restart can resume that music later.
 * The static current field holds the most recently constructed instance, and it is the listener
 * registered on each new player.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer
        implements PlayerListener {

    private Player player = null;
    private VolumeControl volumeControl = null;
    private static MidiPlayer current = null;
    private int volume = 0;
    public int trackId = 0;
    public int loopCount = 0;
    private boolean disabled = false;

    static {
        String midiTypes[] = {
            "audio/midi",
            "audio/midi",
            "audio/midi",
            "audio/midi",
            "audio/midi",
            "audio/midi",
            "audio/midi",};
    }

    public MidiPlayer() {
        current = this;
        volume = 100;
        // A value of -1 in both fields means nothing is requested, and play returns early for
        // track -1.
        trackId = -1;
        loopCount = -1;
        disabled = false;
    }

    /**
     * Frees the player in MMAPI order: stop it if started, deallocate it if prefetched, then close
     * it, swallowing any exception. Clearing volumeControl keeps setVolume from touching a closed
     * player.
     */
    public final void release() {
        try {
            if (player != null) {
                if (player.getState() == Player.STARTED) {
                    player.stop();
                }
                if (player.getState() == Player.PREFETCHED) {
                    player.deallocate();
                }
                player.close();
                player = null;
                volumeControl = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only the upper bound is clamped, so 150 is stored as 100, and the stored level is reapplied
     * to each player that play creates.
     */
    public final void setVolume(int volume) {
        if (volume > 100) {
            volume = 100;
        }

        this.volume = volume;

        if (volumeControl != null) {
            volumeControl.setLevel(volume);
        }
    }

    public final void play(int trackId, int loopCount) {

        this.trackId = trackId;
        this.loopCount = loopCount;

        // don't do anything if came request to stop playing
        if (trackId == -1) {
            return;
        }

        // don't do anything if music playback was disabled
        // but save track ID and loop count
        if (disabled) {
            return;
        }

        // Releasing first ensures only one player holds the audio resources.
        release();

        try {
            // The track number names a root resource, so trackId 3 loads "/3.mid".
            player = Manager.createPlayer(
                    getClass().getResourceAsStream(
                    "/" + trackId + ".mid"),
                    "audio/midi");
            // Realize must come before prefetch.
            if (player.getState() == Player.UNREALIZED) {
                player.realize();
            }
            if (player.getState() == Player.REALIZED) {
                player.prefetch();
            }
            player.addPlayerListener(current);
            // In MMAPI a loop count of -1 repeats forever, which is the case restart acts on.
            player.setLoopCount(loopCount);
            volumeControl = null;
            volumeControl = (VolumeControl) player.getControl("VolumeControl");
            volumeControl.setLevel(volume);

            // A failure above, including a missing VolumeControl, lands in the catch below, is
            // logged with a "sound:" prefix, and skips start.
            player.start();
        } catch (Exception e) {
            System.out.println((new StringBuffer("sound:")).append(e.toString()).toString());
        }
    }

    public final void playerUpdate(Player player, String event, Object eventData) {
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;

        if (this.disabled) {
            release();
        }
    }

    public final boolean isDisabled() {
        return disabled;
    }

    /**
     * With trackId cleared, a later restart calls play(-1, -1), which returns without creating a
     * player.
     */
    public final void reset() {
        trackId = -1;
        loopCount = -1;
        release();
    }

    /**
     * Replays only endlessly looping music; while disabled, play just stores the values.
     */
    public final void restart() {
        // won't restart not looped music
        if (loopCount == -1) {
            play(trackId, loopCount);
        }
    }
}
