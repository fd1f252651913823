/*
 * Exercises SubtitleParserFactory, whose int type code decides which of its roles works: subtitle
 * parser factory, logger, object creator, timestamp reader or sample queue source. A shared type-6
 * instance covers parsing, logging and timestamps, and other codes are built where a test needs
 * different behaviour. The parse helper builds a format, checks that it is supported, creates a
 * parser and returns the first cue it emits. The tests cover each supported MIME type, the refusal
 * of unknown ones, log priority mapping, Bundle serialization, and the type-dependent results of
 * create, parseFromStream and the sample queue methods.
 */
package app.subtitle;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import extractor.DiscardingSampleQueue;
import media.TrackFormat;
import hashing.DigestWrapper;
import stream.SourceInputStream;
import subtitle.CuesWithTiming;
import subtitle.OutputOptions;
import text.Cue;

@RunWith(RobolectricTestRunner.class)
public class SubtitleParserFactoryTest {
    final SubtitleParserFactory factory = new SubtitleParserFactory(6);

    /**
     * Only the sample MIME type is set; a null type is allowed and is used below to check a format
     * with no type.
     */
    static TrackFormat format(String mimeType) {
        TrackFormat format = new TrackFormat();
        format.sampleMimeType = mimeType;
        return format;
    }

    /**
     * Each format passed here is also asserted to be supported. When initData is given it becomes
     * the single initializationData entry. A String sample is encoded with getBytes() in the
     * platform charset, while byte arrays pass through. The whole array is parsed with allCues
     * options, the callback appends each CuesWithTiming's cues, and get(0) throws if nothing was
     * emitted.
     */
    Cue parse(String mimeType, byte[] initData, Object sample) {
        TrackFormat format = format(mimeType);
        if (initData != null) format.initializationData = Collections.singletonList(initData);
        assertTrue(factory.supportsFormat(format));
        byte[] data = sample instanceof String ? ((String) sample).getBytes() : (byte[]) sample;
        List<Cue> cues = new ArrayList<>();
        factory.createParser(format).parse(data, 0, data.length, OutputOptions.allCues(), v -> cues.addAll(((CuesWithTiming) v).cues));
        return cues.get(0);
    }

    @Test
    public void createParserParsesEachMimeType() {
        // The SubRip, WebVTT, SSA and TTML samples are text, each holding one cue "Hi" shown from
        // one to two seconds.
        assertEquals("Hi", parse("application/x-subrip", null, "1\n00:00:01,000 --> 00:00:02,000\nHi\n").text.toString());
        assertEquals("Hi", parse("text/vtt", null, "WEBVTT\n\n00:01.000 --> 00:02.000\nHi\n").text.toString());
        assertEquals("Hi", parse("text/x-ssa", null, "[Script Info]\n\n[Events]\nFormat: Start, End, Text\n"
                + "Dialogue: 0:00:01.00,0:00:02.00,Hi\n").text.toString());
        assertEquals("Hi", parse("application/ttml+xml", null, "<tt xmlns=\"http://www.w3.org/ns/ttml\"><body><div>"
                + "<p begin=\"1s\" end=\"2s\">Hi</p></div></body></tt>").text.toString());
        assertEquals("Hi", parse("application/x-quicktime-tx3g", null, new byte[] {0, 2, 'H', 'i'}).text.toString());
        byte[] vttc = {0, 0, 0, 18, 'v', 't', 't', 'c', 0, 0, 0, 10, 'p', 'a', 'y', 'l', 'H', 'i'};
        assertEquals("Hi", parse("application/x-mp4-vtt", null, vttc).text.toString());
        // a page with one filled 4x2 region, then the end of the display set
        byte[] dvb = {15, 0x10, 0, 1, 0, 8, 5, 8, 0, 0, 0, 0, 0, 0, 15, 0x11, 0, 1, 0, 10, 0, 8, 0, 4, 0, 2, 0x28, 0, 1, 0x14,
                15, (byte) 0x80, 0, 1, 0, 0};
        // DVB parsing needs initialization data; the cue is a bitmap, so its width is checked
        // instead of text.
        assertEquals(4, parse("application/dvbsubs", new byte[] {0, 1, 0, 1}, dvb).bitmap.getWidth());
        byte[] srt = "JUNK1\n00:00:01,000 --> 00:00:02,000\nHi\n".getBytes();
        // Offset 4 and length srt.length - 4 skip the leading "JUNK" bytes, so parsing starts at
        // the cue number "1".
        assertEquals("Hi", factory.createParser(format("application/x-subrip")).parseToLegacySubtitle(srt, 4, srt.length - 4)
                .events.get(0).cues.get(0).text.toString());
        // PGS reports cue replacement behaviour 2; a parser is created for it but given no sample
        // here.
        assertEquals(2, factory.getCueReplacementBehavior(format("application/pgs")));
        assertNotNull(factory.createParser(format("application/pgs")));
    }

    @Test
    public void unknownMimeTypesAreRefused() {
        TrackFormat unknown = format("text/plain");
        // For an unknown type, supportsFormat is false and createParser throws
        // IllegalArgumentException, as does getCueReplacementBehavior for a format with no MIME
        // type, while a type-1 factory rejects the same format with IllegalStateException instead.
        assertFalse(factory.supportsFormat(unknown));
        assertThrows(IllegalArgumentException.class, () -> factory.createParser(unknown));
        assertThrows(IllegalArgumentException.class, () -> factory.getCueReplacementBehavior(format(null)));
        assertThrows(IllegalStateException.class, () -> new SubtitleParserFactory(1).createParser(unknown));
    }

    @Test
    public void logsAtMappedPriorities() {
        // Levels map to Android log priorities: FINEST to 2 (VERBOSE), INFO to 4 (INFO), SEVERE to
        // 6 (ERROR).
        assertEquals(2, SubtitleParserFactory.toLogPriority(Level.FINEST));
        assertEquals(4, SubtitleParserFactory.toLogPriority(Level.INFO));
        assertEquals(6, SubtitleParserFactory.toLogPriority(Level.SEVERE));
        // A message at Level.OFF is not logged, a WARNING event goes out at priority 5 as the
        // message, a newline and the throwable's text, and a null tag becomes "NO_TAG".
        factory.logMessage(Level.OFF, "dropped");
        factory.logEvent(Level.WARNING, "event", new RuntimeException("boom"));
        factory.log(6, null, "untagged");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertTrue(logs.stream().noneMatch(l -> l.msg.equals("dropped")));
        assertTrue(logs.stream().anyMatch(l -> l.type == 5 && l.msg.startsWith("event\n") && l.msg.contains("boom")));
        assertTrue(logs.stream().anyMatch(l -> l.tag.equals("NO_TAG")));
        // A null message is refused with a NullPointerException.
        assertThrows(NullPointerException.class, () -> factory.log(6, "tag", null));
    }

    @Test
    public void serializeBundlesWritesCuesAndTime() {
        Cue cue = new Cue("Hi", null, null, null, 0.5f, 0, 0, 0.25f, 0, 0, 0, 1, 0, false, 0, 0, 0);
        byte[] bytes = SubtitleParserFactory.serializeBundles(42L, Collections.singletonList(cue));
        // The bytes are a marshalled Parcel; the position is rewound to 0 after unmarshall, since
        // reading would otherwise start at the end.
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // Key "d" holds the time passed in, and key "c" holds one Bundle per cue with its text
        // under "text".
        assertEquals(42L, bundle.getLong("d"));
        assertEquals("Hi", ((Bundle) bundle.getParcelableArrayList("c").get(0)).getCharSequence("text").toString());
    }

    @Test
    public void createParseAndQueuesFollowType() throws Exception {
        // Type 3 creates a DigestWrapper using SHA-256, and type 1 creates a DefaultState.
        assertEquals("SHA-256", ((DigestWrapper) new SubtitleParserFactory(3).create()).digest.getAlgorithm());
        assertTrue(new SubtitleParserFactory(1).create() instanceof state.DefaultState);
        byte[] body = "2024-01-01T00:00:00Z\nignored".getBytes();
        // Only the first line is read as a UTC timestamp; the trailing "ignored" line does not
        // change the result.
        assertEquals(1704067200000L, factory.parseFromStream(null, new SourceInputStream(new ByteArrayInputStream(body))));
        // A line with no zone is expected to be read as UTC, and one o'clock at +0100 is that same
        // instant, so both give the same milliseconds as the Z form.
        for (String line : new String[] {"2024-01-01T00:00:00", "2024-01-01T01:00:00+0100"}) {
            assertEquals(1704067200000L, factory.parseFromStream(null, new SourceInputStream(new ByteArrayInputStream(line.getBytes()))));
        }
        // Type 6 hands out a DiscardingSampleQueue, while type 23 throws
        // UnsupportedOperationException from all three sample queue methods.
        assertTrue(factory.createSampleQueue(0, 1) instanceof DiscardingSampleQueue);
        SubtitleParserFactory type23 = new SubtitleParserFactory(23);
        assertThrows(UnsupportedOperationException.class, () -> type23.createSampleQueue(0, 1));
        assertThrows(UnsupportedOperationException.class, type23::flush);
        assertThrows(UnsupportedOperationException.class, () -> type23.onSamplePushed(null));
    }
}
