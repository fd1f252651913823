/*
 * Tests TaskRunner, which takes an int kind and a target object and, when run, performs the action
 * tied to that kind on the target. The first test walks the kinds one by one up to 29: it builds
 * or prepares a target, runs that kind, and asserts the change in the target's state. Several
 * steps share state: the counter n gathers callbacks from different kinds, and one PlayerEngine is
 * reused. The second test feeds inputs just outside the expected range, such as an idle time one
 * millisecond short, a codec callback with no flush pending, a font without the emoji tag and a
 * missing font file, to reach the other branches.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.lifecycle.*;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.*;
import com.github.catvod.utils.Prefs;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tvbus.engine.TVCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;

import callbacks.LoadCallback;
import clock.ClockTask;
import emoji.EmojiMetadata;
import engine.PlayerEngine;
import master.flame.danmaku.ui.widget.DanmakuView;
import player.*;
import requests.*;
import selection.*;
import sheet.SettleTracker;
import timer.IdleWatcher;
import utils.Clock;
import views.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /**
     * The shared application instance is the Context for every view built here.
     */
    final App app = App.instance;

    /**
     * Idling the main looper after the run lets any work the action posted to the main thread
     * finish before the assertions; kinds 4 and 5 call run() directly, so only their immediate
     * effects are checked.
     */
    static void run(int kind, Object target) {
        new TaskRunner(kind, target).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T laidOut(T view) {
        // layout() clears the view's pending layout request, so a true isLayoutRequested()
        // afterwards shows that the task asked for a new layout.
        view.layout(0, 0, 10, 10);
        return view;
    }

    // The first row a short list shows once laid out.
    static int top(ListView list) {
        // An exact 100 by 5 measure and layout makes the list place its rows, so
        // getFirstVisiblePosition reflects whatever selection the task made.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 5);
        return list.getFirstVisiblePosition();
    }

    /**
     * Each onCreateOptionsMenu call raises created and returns true, so the count shows how many
     * times the menu was built.
     */
    public static class Menus extends androidx.activity.ComponentActivity {
        int created;

        @Override
        public boolean onCreateOptionsMenu(android.view.Menu menu) {
            return ++created > 0;
        }
    }

    <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    // An OpenType file whose meta table holds the Emji data "DATA".
    static Uri font(boolean emoji) throws Exception {
        // Absolute puts write the directory and table data at fixed offsets in the 60-byte buffer;
        // with emoji false the tag at offset 44 is zero, which the second test expects to end in
        // an IOException.
        ByteBuffer b = ByteBuffer.allocate(60).putInt(0x00010000).putShort((short) 1);
        b.putInt(12, 0x6D657461).putInt(20, 28).putInt(24, 32).putInt(40, 1);
        b.putInt(44, emoji ? 0x456D6A69 : 0).putInt(48, 28).putInt(52, 4).putInt(56, 0x44415441);
        File file = File.createTempFile("emoji", ".ttf");
        Files.write(file.toPath(), b.array());
        return Uri.fromFile(file);
    }

    static Object[] loadEmoji(Uri uri) {
        // A one-element array lets the anonymous callback hand back either the metadata or the
        // failure, and the Runnable::run executor makes load finish on this thread before out is
        // returned.
        Object[] out = {null};
        androidx.emoji2.text.FontRequestMetadataLoader loader = new androidx.emoji2.text.FontRequestMetadataLoader(App.instance, uri, null);
        loader.executor = Runnable::run;
        loader.load(new LoadCallback() {
            public void onLoaded(EmojiMetadata metadata) {
                out[0] = metadata;
            }

            public void onFailed(Throwable t) {
                out[0] = t;
            }
        });
        return out;
    }

    @Test
    public void everyKindRunsItsAction() throws Exception {
        Activity setting = start(SettingActivity.class);
        run(0, setting);
        // Kind 0 finishes the activity, so it is destroyed once the looper idles.
        assertTrue(setting.isDestroyed());

        int[] n = {0};
        IdleWatcher watcher = new IdleWatcher(() -> n[0]++);
        // At an idle time of exactly 300000 ms the callback fires once and the idle time resets to
        // 0; the second test shows that 299999 does not fire.
        watcher.idleMillis = 300000L;
        run(1, watcher);
        assertEquals(1, n[0]);
        assertEquals(0L, watcher.idleMillis);

        View carousel = laidOut(new View(app));
        run(2, new CarouselLayoutManager(carousel));
        assertTrue(carousel.isLayoutRequested());

        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.state = 2;
        SettleTracker tracker = new SettleTracker(behavior, new View(app));
        // Kind 3 moves the behaviour from state 2 to the tracker's target state 5.
        tracker.targetState = 5;
        run(3, tracker);
        assertEquals(5, behavior.state);

        CastActivity cast = start(CastActivity.class);
        laidOut(cast.seekView);
        // Kind 4 adds the offset to the current position, 1000 + 5000 = 6000, then zeroes the
        // offset, starts playback and requests a layout of the seek view.
        cast.player.seekTo(1000L);
        cast.seekTask.offset = 5000;
        new TaskRunner(4, cast.seekTask).run();
        assertEquals(6000L, cast.player.getPosition());
        assertEquals(0, cast.seekTask.offset);
        assertTrue(cast.player.isPlaying() && cast.seekView.isLayoutRequested());
        VideoActivity video = start(VideoActivity.class);
        // From position 0, an offset of -3000 gives a position of -3000, with no clamping at zero.
        video.seekTask.offset = -3000;
        new TaskRunner(5, video.seekTask).run();
        assertEquals(-3000L, video.player.getPosition());
        assertTrue(video.player.isPlaying());

        CustomSeekView seek = laidOut(new CustomSeekView(app, null));
        run(6, seek);
        assertTrue(seek.isLayoutRequested());
        CustomTitleView title = new CustomTitleView(app, null);
        // Kind 7 clears the title's locked flag.
        title.locked = true;
        run(7, title);
        assertFalse(title.locked);

        WebParser parser = new WebParser(app);
        // Kind 8 shows the parser's dialog, and kind 27, run on that dialog, dismisses it and
        // clears the parser's reference to it.
        run(8, new ParserClient(parser));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        run(27, parser.dialog);
        assertFalse(parser.dialog != null || ShadowDialog.getLatestDialog().isShowing());

        TextView clockView = new TextView(app);
        Clock clock = new Clock("yyyy-MM-dd");
        clock.views.add(clockView);
        // Kind 9 writes the current date, in the Clock's own pattern, into each view registered
        // with it.
        run(9, new ClockTask(clock));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), clockView.getText().toString());

        PlayerEngine engine = new PlayerEngine();
        engine.start();
        PlayerSession session = new PlayerSession(engine);
        // Kind 10 stops the engine and detaches it from the session.
        run(10, session);
        assertFalse(engine.playing || session.engine != null);

        PlayerController player = new PlayerController(engine);
        DanmakuView danmaku = player.danmakuView = new DanmakuView(app, null);
        danmaku.prepare();
        // The engine is started again because kind 10 stopped it; kind 11 then moves the danmaku
        // to the player's 7000 ms position and shows it while the "danmu" preference is on.
        engine.start();
        player.seekTo(7000L);
        run(11, player);
        assertEquals(7000L, danmaku.handler.position);
        assertTrue(danmaku.handler.shown && danmaku.danmakuVisible);
        Prefs.put(false, "danmu");
        run(11, player);
        // With the preference off, the same kind hides the danmaku.
        assertFalse(danmaku.handler.shown || danmaku.danmakuVisible);

        // Kind 12 needs no target: it clears the boot_live preference and starts LiveActivity.
        run(12, null);
        assertFalse(Prefs.getBoolean("boot_live", true));
        assertEquals(LiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TVCore core = new TVCore();
        core.running = true;
        run(13, core);
        assertFalse(core.running);

        HandlerThread thread = new HandlerThread("t");
        thread.start();
        // getLooper() waits until the thread has prepared its looper, so kind 14 has a looper to
        // quit; join waits up to 2 s for the thread to end.
        thread.getLooper();
        run(14, thread);
        thread.join(2000L);
        assertFalse(thread.isAlive());

        Menus menus = start(Menus.class);
        int created = menus.created;
        // Kind 15 causes one more onCreateOptionsMenu call.
        run(15, menus);
        assertEquals(created + 1, menus.created);

        androidx.activity.PendingRunnableHolder slot = new androidx.activity.PendingRunnableHolder();
        slot.pending = () -> n[0]++;
        run(16, slot);
        // Kind 16 runs the pending runnable only once across two runs, and kind 17 calls each
        // listener; n ends at 3, which is 1 from the idle watcher plus 1 from each of these.
        run(16, slot);
        androidx.activity.FullyDrawnReporter drawn = new androidx.activity.FullyDrawnReporter();
        drawn.listeners.add(() -> n[0]++);
        run(17, drawn);
        assertEquals(3, n[0]);

        // The loaded metadata buffer starts with the value font() wrote at offset 56.
        assertEquals(0x44415441, ((EmojiMetadata) loadEmoji(font(true))[0]).metadata.getInt(0));

        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // With neither flag set, kind 19 sends both pause and stop, so the last lifecycle event is
        // ON_STOP.
        owner.pauseSent = owner.stopSent = false;
        run(19, owner);
        assertEquals(Lifecycle.Event.ON_STOP, owner.registry.lastEvent);
        assertTrue(owner.pauseSent && owner.stopSent);

        AsynchronousMediaCodecCallback codec = new AsynchronousMediaCodecCallback();
        codec.buffers.add(3);
        codec.pendingFlushCount = 1L;
        // With one flush pending, kind 20 empties the buffers and records no exception; in the
        // second test, with none pending, an exception is recorded.
        run(20, codec);
        assertTrue(codec.buffers.isEmpty() && codec.exception == null);

        CompositingVideoSinkProvider sinks = new CompositingVideoSinkProvider();
        run(21, sinks);
        assertTrue(sinks.released);

        List<History> history = new ArrayList<>(Arrays.asList(new History("a"), new History("b"), new History("a")));
        // Three entries, two of which share "a", come down to two.
        run(22, history);
        assertEquals(2, history.size());

        com.fongmi.quickjs.crawler.Spider spider = new com.fongmi.quickjs.crawler.Spider();
        run(23, spider);
        assertNull(spider.runtime);

        com.google.android.material.timepicker.TimePickerTextInputPresenter picker = new com.google.android.material.timepicker.TimePickerTextInputPresenter();
        picker.hour = 7;
        picker.minute = 5;
        run(24, picker);
        // Hour 7 and minute 5 are written as two zero-padded digits each.
        assertEquals("07:05", picker.text);

        ListView list = new ListView(app);
        list.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        ListHolder holder = new ListHolder(list, 2);
        run(25, holder);
        // Kind 25 brings the holder's row 2 to the top, and kind 26 through a ListResetTask
        // returns it to row 0.
        assertEquals(2, top(list));
        run(26, new ListResetTask(holder));
        assertEquals(0, top(list));

        CompletionSink sink = new CompletionSink();
        List<Object> results = new ArrayList<>();
        // The request enters the sink's pending set as it is built; kind 28 delivers "done" once
        // across two runs and leaves the set empty.
        PendingRequest request = new PendingRequest(sink, results::add);
        request.result = "done";
        run(28, request);
        run(28, request);
        assertTrue(sink.pending.isEmpty());
        new PendingRequest(sink, results::add);
        // Kind 29 on the sink completes the request that is still pending, which has no result, so
        // it is given null and results reads "done" then null.
        run(29, sink);
        assertEquals(Arrays.asList("done", null), results);
    }

    @Test
    public void shortOrBadInputTakesTheOtherBranch() throws Exception {
        int[] n = {0};
        IdleWatcher watcher = new IdleWatcher(() -> n[0]++);
        // One millisecond below the 300000 threshold the callback does not fire.
        watcher.idleMillis = 299999L;
        run(1, watcher);
        assertEquals(0, n[0]);

        AsynchronousMediaCodecCallback codec = new AsynchronousMediaCodecCallback();
        run(20, codec);
        assertNotNull(codec.exception);

        assertTrue(loadEmoji(font(false))[0] instanceof java.io.IOException);
        // A path that does not exist fails with this exact message.
        assertEquals("Unable to open file.", ((Throwable) loadEmoji(Uri.fromFile(new File("/none.ttf")))[0]).getMessage());
    }
}
