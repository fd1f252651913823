/*
 * Checks ExtractorFactory through its overloaded constructors against apply, invoke and
 * getExtractorConstructor. Each constructor call ends in an integer that changes per case, and
 * each assertion pins what one combination returns or throws.
 */
package media;

import static org.junit.Assert.*;

import entry.TypedEntry;
import output.Output;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoryTest {

    @Test
    public void applyInvokeAndExtensionLibraries() throws Exception {
        Output output = new Output() {
        };
        // With 11, apply returns the very Output it was given.
        assertSame(output, new ExtractorFactory(11).apply(output));
        assertEquals("video", new ExtractorFactory(new Dispatcher(), 15).apply(new TypedEntry(2)));
        assertEquals("audio", new ExtractorFactory(3).apply(new TypedEntry(1)));
        new ExtractorFactory(new Dispatcher(), null, 4).invoke(new Listener() {
        });
        // invoke casts its argument to the listener type, so a String fails on the cast.
        assertThrows(ClassCastException.class, () -> new ExtractorFactory(4).invoke("not a listener"));
        // The FLAC extension is missing; the MIDI one is on the test class path.
        assertThrows(ClassNotFoundException.class, () -> new ExtractorFactory(13).getExtractorConstructor());
        assertEquals(androidx.media3.decoder.midi.MidiExtractor.class, new ExtractorFactory(null, null, null, 14).getExtractorConstructor().getDeclaringClass());
    }
}
