/*
 * Checks what MidiPlayer stores of a request (trackId and loopCount) against whether its private
 * player exists, read by reflection. JUnit makes a new test object for each test, so each test
 * gets a fresh MidiPlayer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import org.junit.Test;

/**
 * What MidiPlayer stores of a request, and when it holds a player: a machine without a sound card
 * still gets one, though it is silent.
 */
public final class MidiPlayerTest {

    private final MidiPlayer midiPlayer = new MidiPlayer();

    /**
     * Field.get returns the private value as an Object, boxing a primitive; that is why volume is
     * compared with an Integer.
     */
    private Object field(String name) throws Exception {
        Field field = MidiPlayer.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(midiPlayer);
    }

    @Test
    public void aStopRequestOrARequestWhileDisabledIsOnlyStored() throws Exception {
        midiPlayer.play(-1, 2);
        assertEquals(-1, midiPlayer.trackId);
        assertEquals(2, midiPlayer.loopCount);
        assertNull(field("player"));
        midiPlayer.setDisabled(true);
        midiPlayer.play(0, -1);
        assertEquals(0, midiPlayer.trackId);
        assertEquals(-1, midiPlayer.loopCount);
        assertNull(field("player"));
    }

    @Test
    public void restartReplaysLoopedMusicOnly() throws Exception {
        // With a loop count of 1, restart after release brings no player back; with -1, looping
        // forever, it does.
        midiPlayer.play(0, 1);
        midiPlayer.release();
        midiPlayer.restart();
        assertNull(field("player"));
        midiPlayer.play(0, -1);
        midiPlayer.release();
        midiPlayer.restart();
        assertNotNull(field("player"));
    }

    @Test
    public void resetForgetsTheRequestAndReleasesThePlayer() throws Exception {
        // Reset sets trackId back to -1, so the restart after it has no request to replay.
        midiPlayer.play(0, -1);
        midiPlayer.reset();
        assertEquals(-1, midiPlayer.trackId);
        assertNull(field("player"));
        midiPlayer.restart();
        assertNull(field("player"));
    }

    @Test
    public void volumeIsCappedAt100() throws Exception {
        midiPlayer.setVolume(150);
        assertEquals(Integer.valueOf(100), field("volume"));
    }
}
