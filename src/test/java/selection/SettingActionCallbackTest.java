/*
 * Tests SettingActionCallback through the method each constructor's payloads support. create
 * builds track selection lists, createExtractors builds subtitle extractors, invoke fires playback
 * listener callbacks and onBackupFinished serves the settings screens. Viewport cases are read
 * back through within, so each states its expected flags as a boolean array in slot order.
 */
package selection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import analytics.*;
import app.subtitle.SubtitleParserFactory;
import collect.ResultList;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingBackupActivity;
import events.PlaybackEvents;
import extractor.StreamExtractor;
import media.*;
import source.FallbackExtractor;
import source.SourceFactory;
import subtitle.FormatParserFactory;
import subtitle.ParsingExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActionCallbackTest {

    /**
     * Copies the MIME type into label as well, so each format carries a readable label without a
     * second argument.
     */
    static TrackFormat format(String mime, int width, int height) {
        TrackFormat format = new TrackFormat();
        format.sampleMimeType = mime;
        format.label = mime;
        format.width = width;
        format.height = height;
        return format;
    }

    /**
     * Runs create for kind 1 with a support value of 4 per position and returns each
     * ViewportItemHolder's withinViewport flag in list order; the array keeps four entries even
     * for two-format slots.
     */
    static boolean[] within(SelectorParameters parameters, Slot slot) {
        ResultList list = new SettingActionCallback(parameters, new int[]{0, 1}, 0).create(1, slot, new int[]{4, 4, 4, 4});
        boolean[] within = new boolean[list.size()];
        for (int i = 0; i < within.length; i++) within[i] = ((ViewportItemHolder) list.get(i)).withinViewport;
        return within;
    }

    @Test
    public void createKeepsFormatsUpToTheSmallestCoveringOne() {
        SelectorParameters parameters = new SelectorParameters();
        parameters.viewportWidth = 1280;
        parameters.viewportHeight = 720;
        Slot slot = new Slot(format("v", 1920, 800), format("v", 3840, 1600), format("v", 640, 360), format("v", -1, -1));
        // Against 1280x720, 1920x800 is the smallest format covering both sides, at 1,536,000
        // pixels. 640x360 is smaller and kept, 3840x1600 is larger and dropped, and the size-less
        // format counts as outside.
        assertArrayEquals(new boolean[]{true, false, true, false}, within(parameters, slot));
        // A portrait format is fitted into the rotated viewport, unless the orientation is fixed.
        Slot portrait = new Slot(format("v", 640, 1136), format("v", 1080, 1920));
        // With orientation free, the viewport is taken as 720x1280 for these portrait formats;
        // 1080x1920 covers it, so it and the smaller 640x1136 are both within.
        assertArrayEquals(new boolean[]{true, true}, within(parameters, portrait));
        parameters.orientationMayChange = false;
        // Fixed orientation keeps 1280x720, which neither format's width reaches, and now only the
        // smaller 640x1136 is within.
        assertArrayEquals(new boolean[]{true, false}, within(parameters, portrait));
        // No viewport: every format is within it.
        assertArrayEquals(new boolean[]{true, true, true, true}, within(new SelectorParameters(), slot));
        // Other kinds hold each track with the payload's label.
        TrackFormat fr = format("fr", -1, -1);
        ResultList list = new SettingActionCallback(parameters, "fr", 1).create(2, new Slot(format("en", -1, -1), fr), new int[]{4, 4});
        assertEquals(2, list.size());
        // The holder keeps the format object itself, checked by identity.
        assertSame(fr, ((LabeledItemHolder) list.get(1)).item);
        assertEquals("fr", ((LabeledItemHolder) list.get(1)).label);
    }

    @Test
    public void createExtractorsParsesSupportedFormatsOnly() {
        FormatParserFactory parsers = new SubtitleParserFactory(6);
        TrackFormat vtt = format("text/vtt", -1, -1);
        SettingActionCallback callback = new SettingActionCallback(new SourceFactory(parsers), vtt, 0);
        // setSubtitleParserFactory returns an object whose createExtractors, for text/vtt, yields
        // exactly one extractor, a ParsingExtractor holding a SubtitleParser.
        StreamExtractor[] extractors = callback.setSubtitleParserFactory(null).createExtractors(Uri.parse("a.vtt"), null);
        assertEquals(1, extractors.length);
        assertTrue(((ParsingExtractor) extractors[0]).parser instanceof subtitle.SubtitleParser);
        TrackFormat other = format("text/x-other", -1, -1);
        // For a MIME type the parser factory does not handle, the first extractor is a
        // FallbackExtractor that keeps the format object itself.
        extractors = new SettingActionCallback(new SourceFactory(parsers), other, 0).getSource().createExtractors(null, null);
        assertSame(other, ((FallbackExtractor) extractors[0]).format);
    }

    @Test
    public void bothInvokesReachTheListener() {
        List<Object> got = new ArrayList<>();
        PlaybackListener listener = new PlaybackListener() {
            public void onEvents(Sample player, PlaybackEvents events) {
                got.add(player);
                got.add(events.flags);
                got.add(events.eventTimes);
            }

            public void onWeightedItem(PlaybackEvent event, WeightedItem item) {
                got.add(item);
            }

            public void onValue(PlaybackEvent event, Object value) {
                got.add(value);
            }

            public void onError(PlaybackEvent event, Exception error) {
                got.add(error);
            }
        };
        AnalyticsCollector collector = new AnalyticsCollector(null);
        Sample player = new Sample();
        EventFlags flags = new EventFlags(1009);
        // Kind 0 with the collector and player: invoke with flags calls onEvents once with the
        // player, the given flags and the collector's recordedEvents as event times.
        new SettingActionCallback(collector, player, 0).invoke(listener, flags);
        assertEquals(List.of(player, flags, collector.recordedEvents), got);
        got.clear();
        PlaybackEvent event = new PlaybackEvent(0, null);
        WeightedItem item = new WeightedItem();
        Exception error = new Exception();
        // The Object casts make Java pick the constructor overload by the Object parameter type;
        // kind 11 then delivers the item to onWeightedItem and kind 13 the error to onError.
        new SettingActionCallback((Object) event, item, 11).invoke(listener);
        // A long trailing argument selects another overload, whose invoke passes the value to
        // onValue.
        new SettingActionCallback(event, "value", 0L).invoke(listener);
        new SettingActionCallback((Object) event, error, 13).invoke(listener);
        assertEquals(List.of(item, "value", error), got);
    }

    @Test
    public void onBackupFinishedAppliesTheConfigOrRunsTheFileTask() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).get();
        Config config = new Config();
        // Kind 14 with success true stores the config on the settings activity.
        new SettingActionCallback(setting, config, 14).onBackupFinished(true, null, null);
        assertSame(config, setting.config);
        // Confirms the test manifest registers SettingBackupActivity.
        assertNotNull(new android.content.Intent(setting, SettingBackupActivity.class).resolveActivityInfo(setting.getPackageManager(), 0));
        SettingBackupActivity backup = Robolectric.buildActivity(SettingBackupActivity.class).setup().get();
        // Kind 0 with success false and two empty lists ends in a Backup failed toast.
        new SettingActionCallback(backup, new File("backup.zip"), 0).onBackupFinished(false, new ArrayList(), new ArrayList());
        // The toast appears only after later main-looper work, so the looper is idled until one
        // exists.
        while (ShadowToast.getLatestToast() == null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Backup failed", ShadowToast.getTextOfLatestToast());
    }
}
