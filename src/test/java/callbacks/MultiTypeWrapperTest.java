/*
 * Robolectric tests for MultiTypeWrapper, where the constructor argument and an integer kind
 * decide what the instance acts as. The roles tested include a list-multimap builder, a byte
 * stream reader, a file encoder, an audio sink listener for two renderers, an image format check,
 * a permission splitter, menu callbacks, a download callback, an install listener, a time-sync
 * load callback and a checked-id collector. Each test builds one wrapper, calls the methods of
 * that role and checks the target or side effects it leaves. Listener calls are logged to a shared
 * list so that both which callbacks ran and their order can be asserted.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.MenuProvider;

import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.github.catvod.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import actionbar.ActionPresenter;
import actionbar.ToolbarItemClickListener;
import audio.AudioEventListener;
import audio.CodecAudioRenderer;
import audio.TrackConfig;
import cipher.CipherFunctions;
import codec.EncodeOptions;
import core.EventDispatcher;
import download.DownloadTask;
import imageheader.EndOfStreamException;
import loader.Loader;
import media.IntCollector;
import media.TrackFormat;
import menus.MenuCallback;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.SubMenuModel;
import multimap.EmptyListMultimap;
import multimap.FrozenListMultimap;
import ntp.NtpClock;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import parsing.ParseRequest;
import parsing.ParseState;
import player.PlayerWakeupListener;
import request.PermissionRequest;
import screens.HostActivity;
import text.TextViewHolder;
import timesync.TimeSyncCallback;
import timesync.TimeSyncListener;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeWrapperTest {
    /**
     * Holds callback names in call order. JUnit makes a new instance for each test, so every test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void listMultimapAddsAndBuilds() {
        // Kind 15 builds multimaps. With nothing added, build returns the shared empty instance.
        // After adds, values collect per key in insertion order, so "a" holds 1 then 3 and the
        // total size is 3.
        MultiTypeWrapper builder = new MultiTypeWrapper(15);
        assertSame(EmptyListMultimap.INSTANCE, builder.build());
        builder.add("a", "1");
        builder.add("b", "2");
        builder.add("a", "3");
        FrozenListMultimap map = builder.build();
        assertEquals(Arrays.asList("1", "3"), map.map.get("a"));
        assertEquals(3, map.size);
        // The built map rejects changes, and the builder rejects null values.
        assertThrows(UnsupportedOperationException.class, () -> map.map.put("c", null));
        assertThrows(NullPointerException.class, () -> builder.add("a", null));
    }

    @Test
    public void streamReaderReadsAndSkips() throws IOException {
        // Reads big-endian: 0xFF comes back as the unsigned byte 255, then bytes 1 and 2 form
        // 0x0102. A negative skip moves 0 bytes, and skip(1) passes byte 3. A read asking for 4
        // bytes gets only the remaining 2 (4 and 5), so 5 lands at index 1. Once the stream is
        // exhausted, skip returns 0 while readUInt8 and read throw EndOfStreamException.
        MultiTypeWrapper reader = new MultiTypeWrapper(0, new ByteArrayInputStream(new byte[]{(byte) 0xFF, 1, 2, 3, 4, 5}));
        assertEquals(0xFF, reader.readUInt8());
        assertEquals(0x0102, reader.readUInt16());
        assertEquals(0, reader.skip(-1));
        assertEquals(1, reader.skip(1));
        byte[] buffer = new byte[4];
        assertEquals(2, reader.read(buffer, 4));
        assertEquals(5, buffer[1]);
        assertEquals(0, reader.skip(3));
        assertThrows(EndOfStreamException.class, reader::readUInt8);
        assertThrows(EndOfStreamException.class, () -> reader.read(buffer, 1));
    }

    @Test
    public void encoderWritesStreamToFile() throws IOException {
        // The input is 70000 bytes with a nonzero last byte, so a truncated copy fails the
        // comparison. A target under a regular file cannot be created, and encode then returns
        // false instead of throwing.
        MultiTypeWrapper encoder = new MultiTypeWrapper(0, new ByteArrayPool());
        File file = File.createTempFile("encode", ".bin");
        byte[] data = new byte[70000];
        data[69999] = 7;
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new EncodeOptions()));
        assertTrue(Arrays.equals(data, Files.readAllBytes(file.toPath())));
        assertFalse(encoder.encode(new ByteArrayInputStream(data), new File(file, "missing/x"), new EncodeOptions()));
    }

    /**
     * The dispatcher posts to the main looper, and its listener turns each audio event into a
     * string in events.
     */
    private EventDispatcher dispatcher() {
        EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()));
        dispatcher.listener = new AudioEventListener() {
            public void onAudioTrackInitialized(TrackConfig config) { events.add("init"); }
            public void onAudioTrackReleased(TrackConfig config) { events.add("released"); }
            public void onAudioPositionAdvancing(long time) { events.add("advancing " + time); }
            public void onSkipSilenceEnabledChanged(boolean enabled) { events.add("skip " + enabled); }
            public void onAudioUnderrun(int size, long sizeMs, long elapsedMs) { events.add("underrun " + size + " " + sizeMs + " " + elapsedMs); }
            public void onAudioSinkError(Exception error) { events.add("error " + error.getMessage()); }
        };
        return dispatcher;
    }

    /**
     * Sends one of each shared sink event. Nothing is recorded until the main looper is idled,
     * because delivery goes through the handler. The underrun arguments are reordered on the way:
     * onUnderrun(100, 2, 30) is logged as "underrun 2 100 30".
     */
    private void sendAudioEvents(MultiTypeWrapper listener) {
        listener.onAudioTrackInitialized(new TrackConfig());
        listener.onPositionAdvancing(9L);
        listener.onSkipSilenceEnabledChanged(true);
        listener.onUnderrun(100L, 2, 30L);
        listener.onAudioSinkError(new Exception("sink"));
        listener.onAudioTrackReleased(new TrackConfig());
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("init", "advancing 9", "skip true", "underrun 2 100 30", "error sink", "released"), events);
    }

    @Test
    public void audioSinkEventsReachDecoderRenderer() {
        androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer renderer = new androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer(dispatcher());
        // Kind 4 wraps the FFmpeg renderer. Beyond the shared events, the discontinuity and
        // silence-skipped calls set the renderer's two flags.
        MultiTypeWrapper listener = new MultiTypeWrapper(4, renderer);
        sendAudioEvents(listener);
        listener.onPositionDiscontinuity();
        listener.onSilenceSkipped();
        listener.onOffloadBufferFull();
        assertTrue(renderer.allowPositionDiscontinuity && renderer.silenceSkipped);
    }

    @Test
    public void audioSinkEventsReachCodecRenderer() {
        CodecAudioRenderer renderer = new CodecAudioRenderer(dispatcher());
        Handler playback = new Handler(Looper.getMainLooper());
        PlayerWakeupListener wakeup = new PlayerWakeupListener(new PlayerWakeupListener.Player(playback));
        renderer.wakeupListener = wakeup;
        renderer.capabilitiesListener = () -> events.add("capabilities");
        // Kind 0 wraps the codec renderer. Capability changes reach its listener directly, with no
        // idling needed, and the list is cleared so sendAudioEvents starts empty. Offload buffer
        // full asks the player to sleep through the wakeup listener, and emptying queues a message
        // with what 2 on the playback handler.
        MultiTypeWrapper listener = new MultiTypeWrapper(0, renderer);
        listener.onAudioCapabilitiesChanged();
        assertEquals(Arrays.asList("capabilities"), events);
        events.clear();
        sendAudioEvents(listener);
        listener.onPositionDiscontinuity();
        listener.onSilenceSkipped();
        listener.onOffloadBufferFull();
        assertTrue(renderer.positionDiscontinuity && renderer.silenceSkipped && wakeup.player.sleepRequested);
        listener.onOffloadBufferEmptying();
        assertTrue(playback.hasMessages(2));
    }

    @Test
    public void imageFormatSupport() {
        // Format support is answered even with a null target: PNG and AVIF score 4, x-icon scores
        // 1 and a video type scores 0.
        MultiTypeWrapper renderer = new MultiTypeWrapper(0, null);
        TrackFormat format = new TrackFormat();
        format.sampleMimeType = "image/png";
        assertEquals(4, renderer.supportsFormat(format));
        format.sampleMimeType = "image/avif";
        assertEquals(4, renderer.supportsFormat(format));
        format.sampleMimeType = "image/x-icon";
        assertEquals(1, renderer.supportsFormat(format));
        format.sampleMimeType = "video/avc";
        assertEquals(0, renderer.supportsFormat(format));
    }

    @Test
    public void permissionsSplitNormalAndSpecial() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().get();
        // CAMERA is passed twice but appears once in the normal list, in first-seen order.
        // SYSTEM_ALERT_WINDOW goes to the special list, and POST_NOTIFICATIONS stays normal.
        PermissionRequest request = new MultiTypeWrapper(0, activity).permissions("android.permission.CAMERA",
                "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA");
        assertEquals(Arrays.asList("android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS"), new ArrayList<>(request.normalPermissions));
        assertEquals(Arrays.asList("android.permission.SYSTEM_ALERT_WINDOW"), new ArrayList<>(request.specialPermissions));
    }

    /**
     * Logs each open and answers with open. Logs each close with whether the menu was a submenu
     * and the all flag.
     */
    private PresenterCallback recorder(boolean open) {
        return new PresenterCallback() {
            public boolean onOpenSubMenu(MenuModel menu) { events.add("open"); return open; }
            public void onCloseMenu(MenuModel menu, boolean all) { events.add("close " + (menu instanceof SubMenuModel) + " " + all); }
        };
    }

    @Test
    public void menuCallbacksReachPresenterAndToolbar() {
        ActionPresenter presenter = new ActionPresenter();
        presenter.menu = new MenuModel();
        presenter.callback = recorder(true);
        presenter.menu.callback = recorder(false);
        SubMenuModel sub = new SubMenuModel(new SubMenuModel(presenter.menu));
        MultiTypeWrapper callback = new MultiTypeWrapper(0, presenter);
        // Opening the root menu answers false and the nested submenu true. Across the three calls
        // exactly one open is logged, plus two closes: one for a plain menu with all false, and
        // one for the submenu with all true.
        assertFalse(callback.onOpenSubMenu(presenter.menu));
        assertTrue(callback.onOpenSubMenu(sub));
        callback.onCloseMenu(sub, true);
        assertEquals(Arrays.asList("open", "close false false", "close true true"), events);

        ActionMenuView view = new ActionMenuView(RuntimeEnvironment.getApplication());
        view.mMenuBuilderCallback = new MenuCallback() {
            public boolean onMenuItemSelected(MenuModel menu, android.view.MenuItem item) { return false; }
            public void onMenuModeChange(MenuModel menu) { events.add("mode"); }
        };
        // On the ActionMenuView, a mode change reaches the builder callback as the fourth event.
        // Item selection stays false while the only handler declines or the toolbar's single
        // provider declines. It turns true once an accepting provider is added.
        MultiTypeWrapper menuView = new MultiTypeWrapper(0, view);
        menuView.onMenuModeChange(sub);
        assertEquals("mode", events.get(3));
        assertFalse(menuView.onMenuItemSelected(sub, null));
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        view.mOnMenuItemClickListener = new ToolbarItemClickListener(toolbar);
        toolbar.menuHostHelper.menuProviders.add(new MenuProvider(() -> false));
        assertFalse(menuView.onMenuItemSelected(sub, null));
        toolbar.menuHostHelper.menuProviders.add(new MenuProvider(() -> true));
        assertTrue(menuView.onMenuItemSelected(sub, null));
    }

    @Test
    public void downloadCallbackWritesOrFails() throws IOException {
        File file = File.createTempFile("download", ".apk");
        DownloadTask task = new DownloadTask(file);
        // The response body is written to the task's file. A later failure stores that same
        // exception on the task and deletes the file.
        MultiTypeWrapper callback = new MultiTypeWrapper(0, task);
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(null, "apk")).build();
        callback.onResponse(null, response);
        assertEquals("apk", new String(Files.readAllBytes(file.toPath())));
        IOException error = new IOException("down");
        callback.onFailure(null, error);
        assertSame(error, task.error);
        assertFalse(file.exists());
    }

    @Test
    public void installFinishUpdatesSettingScreen() {
        SettingCustomActivity activity = Robolectric.buildActivity(SettingCustomActivity.class).setup().get();
        // Code 200 selects X5 and stores 1, and -1 returns to System and stores 0. Each getInt
        // default differs from the expected value, so an unwritten pref fails the check.
        MultiTypeWrapper listener = new MultiTypeWrapper(0, activity);
        listener.onInstallFinish(200);
        assertEquals("X5", activity.binding.parseWebviewText.getText().toString());
        assertEquals(1, Prefs.getInt("parse_webview", 0));
        listener.onInstallFinish(-1);
        assertEquals("System", activity.binding.parseWebviewText.getText().toString());
        assertEquals(0, Prefs.getInt("parse_webview", 1));
    }

    @Test
    public void timeSyncLoadCallbacks() {
        MultiTypeWrapper callback = new MultiTypeWrapper(0, new TimeSyncCallback(new TimeSyncListener() {
            public void onTimeSynced(long offsetMs) { events.add("synced " + offsetMs); }
            public void onTimeSyncError(IOException error) { events.add("error"); }
        }));
        // Completion before the clock is initialized reports an error, and after initialization
        // reports the 42 ms offset. A load error reports an error and returns DONT_RETRY.
        NtpClock.isInitialized = false;
        callback.onLoadCompleted(null, 0, 0);
        NtpClock.isInitialized = true;
        NtpClock.elapsedRealtimeOffsetMs = 42;
        callback.onLoadCompleted(null, 0, 0);
        assertSame(Loader.DONT_RETRY, callback.onLoadError(null, 0, 0, new IOException(), 1));
        assertEquals(Arrays.asList("error", "synced 42", "error"), events);
    }

    @Test
    public void checkedIdsCollected() {
        // Kind 18 keeps only ids checked true, so 5 and 7 are stored, with 7 at index 1.
        MultiTypeWrapper listener = new MultiTypeWrapper(18);
        listener.onChecked(5, true);
        listener.onChecked(6, false);
        listener.onChecked(7, true);
        IntCollector ids = (IntCollector) listener.target;
        assertEquals(2, ids.size);
        assertEquals(7, ids.values[1]);
    }

    @Test
    public void extractorSetupCompilesPatterns() {
        // An OkHttpClient yields an extractor session whose cipher holds 11 function-name patterns
        // and 5 operation patterns. The operation pattern that matches a splice call maps to kind
        // 1.
        MultiTypeWrapper setup = new MultiTypeWrapper(new OkHttpClient());
        CipherFunctions cipher = ((android.support.v4.media.session.ExtractorSession) setup.target).cipher;
        assertEquals(11, cipher.functionNamePatterns.size());
        assertEquals(5, cipher.operationPatterns.size());
        for (Pattern pattern : cipher.operationPatterns.keySet()) {
            if (pattern.matcher("{a.splice(0,b)}").matches()) assertEquals(1, cipher.operationPatterns.get(pattern).kind);
        }
    }

    @Test
    public void attributeTextAndParseConstructors() {
        // One-argument constructors choose the target by argument type. AudioAttributesCompat
        // gives media usage with capture allowed by all. An EditText sets kind 11 and is wrapped
        // in an EventDispatcher, and a null EditText throws. A TextView goes into a
        // TextViewHolder, and a ParseRequest yields a ParseState.
        AudioAttributes attributes = (AudioAttributes) new MultiTypeWrapper(new media.AudioAttributesCompat()).target;
        assertEquals(AudioAttributes.USAGE_MEDIA, attributes.getUsage());
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_ALL, attributes.getAllowedCapturePolicy());
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        MultiTypeWrapper edit = new MultiTypeWrapper(editText);
        assertEquals(11, edit.type);
        assertSame(editText, ((EventDispatcher) edit.target).target);
        assertThrows(NullPointerException.class, () -> new MultiTypeWrapper((EditText) null));
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        assertSame(textView, ((TextViewHolder) new MultiTypeWrapper(textView).target).textView);
        assertTrue(new MultiTypeWrapper(new ParseRequest()).target instanceof ParseState);
    }
}
