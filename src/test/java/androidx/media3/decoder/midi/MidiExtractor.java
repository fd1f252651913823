package androidx.media3.decoder.midi;

// The MIDI extension's extractor, present on the test class path.
public abstract class MidiExtractor implements androidx.media3.extractor.Extractor {
}
