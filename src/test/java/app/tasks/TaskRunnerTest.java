package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.oOoOo0OoOo0o0oO0_2;
import androidx.lifecycle.oOoOoOo0oO0oO0o0_2;
import androidx.media3.exoplayer.mediacodec.oOoO0o0oOo0oO0Oo_2;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.quickjs.crawler.Spider;
import com.github.catvod.utils.Prefs;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tvbus.engine.TVCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import callbacks.LoadCallback;
import clock.ClockTask;
import emoji.EmojiMetadata;
import engine.PlayerEngine;
import master.flame.danmaku.ui.widget.DanmakuView;
import player.PlayerController;
import player.PlayerSession;
import requests.CompletionSink;
import requests.PendingRequest;
import selection.ListHolder;
import selection.ListResetTask;
import sheet.SettleTracker;
import timer.IdleWatcher;
import utils.Clock;
import views.ParserClient;
import views.WebParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskRunnerTest {

    private static void run(int kind, Object target) {
        new TaskRunner(kind, target).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View laidOut(View view) {
        view.layout(0, 0, 10, 10);
        return view;
    }

    public static class Menus extends androidx.activity.ComponentActivity {
        int created;

        @Override
        public boolean onCreateOptionsMenu(android.view.Menu menu) {
            created++;
            return true;
        }
    }

    // Lays a short list out and gives the first row it shows.
    private static int top(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 5);
        return list.getFirstVisiblePosition();
    }

    @Test
    public void everyKindRunsItsAction() throws Exception {
        App app = App.instance;
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        run(0, setting);
        assertTrue(setting.isDestroyed());

        int[] idle = {0};
        IdleWatcher watcher = new IdleWatcher(() -> idle[0]++);
        watcher.add(300000L);
        run(1, watcher);
        assertEquals(1, idle[0]);
        assertEquals(0L, watcher.idleMillis);

        View carousel = laidOut(new View(app));
        run(2, new CarouselLayoutManager(carousel));
        assertTrue(carousel.isLayoutRequested());

        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.OoOoO0O0o0oOoO0O = 2;
        SettleTracker tracker = new SettleTracker(behavior, new View(app));
        tracker.targetState = 5;
        tracker.posted = true;
        run(3, tracker);
        assertEquals(5, behavior.OoOoO0O0o0oOoO0O);
        assertFalse(tracker.posted);

        CastActivity cast = Robolectric.buildActivity(CastActivity.class).setup().get();
        laidOut(cast.seekView);
        shadowOf(Looper.getMainLooper()).idle();
        cast.player.seekTo(1000L);
        cast.seekTask.add(5000).run();
        assertEquals(6000L, cast.player.getPosition());
        assertEquals(0, cast.seekTask.offset);
        assertTrue(cast.player.isPlaying() && cast.seekView.isLayoutRequested());

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        video.seekTask.add(-3000).run();
        assertEquals(-3000L, video.player.getPosition());
        assertTrue(video.player.isPlaying());

        CustomSeekView seek = (CustomSeekView) laidOut(new CustomSeekView(app, null));
        run(6, seek);
        assertTrue(seek.isLayoutRequested());

        CustomTitleView title = new CustomTitleView(app, null);
        title.locked = true;
        run(7, title);
        assertFalse(title.locked);

        WebParser parser = new WebParser(app);
        run(8, new ParserClient(parser));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        run(27, parser.dialog);
        assertNull(parser.dialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        TextView clockView = new TextView(app);
        Clock clock = new Clock("yyyy-MM-dd").add(clockView);
        run(9, new ClockTask(clock));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), clockView.getText().toString());

        PlayerEngine engine = new PlayerEngine();
        engine.start();
        PlayerSession session = new PlayerSession(engine);
        run(10, session);
        assertFalse(engine.playing);
        assertNull(session.engine);

        PlayerController player = new PlayerController(new PlayerEngine());
        player.danmakuView = new DanmakuView(app, null);
        player.danmakuView.oOoOoOo0O0O0oO0o();
        player.engine.start();
        player.seekTo(7000L);
        run(11, player);
        assertEquals(7000L, player.danmakuView.oOoOoO0oOoO0OoOo.position);
        assertTrue(player.danmakuView.oOoOoO0oOoO0OoOo.shown && player.danmakuView.oOoOo0O0Oo0O0o0o);
        Prefs.put(false, "danmu");
        run(11, player);
        assertFalse(player.danmakuView.oOoOoO0oOoO0OoOo.shown || player.danmakuView.oOoOo0O0Oo0O0o0o);

        run(12, null);
        assertFalse(Prefs.getBoolean("boot_live", true));
        assertEquals(LiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TVCore core = new TVCore();
        core.running = true;
        run(13, core);
        assertFalse(core.running);

        HandlerThread thread = new HandlerThread("t");
        thread.start();
        thread.getLooper();
        run(14, thread);
        thread.join(2000L);
        assertFalse(thread.isAlive());

        Menus menus = Robolectric.buildActivity(Menus.class).setup().get();
        int created = menus.created;
        run(15, menus);
        assertEquals(created + 1, menus.created);

        File font = File.createTempFile("emoji", ".ttf");
        ByteBuffer bytes = ByteBuffer.allocate(60).putInt(0x00010000).putShort((short) 1);
        bytes.putInt(12, 0x6D657461).putInt(20, 28).putInt(24, 32).putInt(40, 1);
        bytes.putInt(44, 0x456D6A69).putInt(48, 28).putInt(52, 4).putInt(56, 0x44415441);
        try (FileOutputStream out = new FileOutputStream(font)) {
            out.write(bytes.array());
        }
        EmojiMetadata[] loaded = {null};
        run(18, new androidx.emoji2.text.oOoOo0O0Oo0O0o0o_2(app, Uri.fromFile(font), new LoadCallback() {
            public void onLoaded(EmojiMetadata metadata) {
                loaded[0] = metadata;
            }

            public void onFailed(Throwable t) {
                throw new AssertionError(t);
            }
        }));
        assertNotNull(loaded[0].typeface);
        assertEquals(0x44415441, loaded[0].metadata.getInt(0));

        androidx.activity.oOo0oO0o0O0O0Oo0_2 slot = new androidx.activity.oOo0oO0o0O0O0Oo0_2();
        int[] ran = {0};
        slot.oOoO0OoO0oOo0oOo = () -> ran[0]++;
        run(16, slot);
        run(16, slot);
        assertEquals(1, ran[0]);

        androidx.activity.oOoOoO0oOoO0OoOo_2 reporter = new androidx.activity.oOoOoO0oOoO0OoOo_2();
        reporter.listeners.add(() -> ran[0]++);
        run(17, reporter);
        assertTrue(reporter.reported);
        assertEquals(2, ran[0]);

        oOoOo0OoOo0o0oO0_2 owner = new oOoOo0OoOo0o0oO0_2();
        owner.oOoOoO0oOoO0OoOo = false;
        owner.oOoOoOo0oO0oO0o0 = false;
        run(19, owner);
        assertEquals(oOoOoOo0oO0oO0o0_2.ON_STOP, owner.OoOoO0o0oO0O0O0O.lastEvent);
        assertTrue(owner.oOoOoO0oOoO0OoOo && owner.oOoOoOo0oO0oO0o0);

        oOoO0o0oOo0oO0Oo_2 codec = new oOoO0o0oOo0oO0Oo_2();
        codec.buffers.add(3);
        codec.oOoOoO0oOoO0OoOo = 1L;
        run(20, codec);
        assertTrue(codec.buffers.isEmpty());
        assertNull(codec.exception);

        CompositingVideoSinkProvider provider = new CompositingVideoSinkProvider();
        run(21, provider);
        assertTrue(provider.released);

        List<History> history = new ArrayList<>(Arrays.asList(new History("a"), new History("b"), new History("a")));
        run(22, history);
        assertEquals(2, history.size());

        Spider spider = new Spider();
        run(23, spider);
        assertNull(spider.runtime);

        com.google.android.material.timepicker.oOoO0o0oOo0oO0Oo_2 picker = new com.google.android.material.timepicker.oOoO0o0oOo0oO0Oo_2();
        picker.hour = 7;
        picker.minute = 5;
        run(24, picker);
        assertEquals("07:05", picker.text);

        ListView list = new ListView(app);
        list.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        ListHolder holder = new ListHolder(list, 2);
        run(25, holder);
        assertEquals(2, top(list));
        run(26, new ListResetTask(holder));
        assertEquals(0, top(list));

        CompletionSink sink = new CompletionSink();
        List<Object> results = new ArrayList<>();
        PendingRequest request = new PendingRequest(sink, results::add);
        request.result = "done";
        run(28, request);
        run(28, request);
        assertEquals(Arrays.asList("done"), results);
        assertTrue(sink.pending.isEmpty());
        new PendingRequest(sink, results::add);
        run(29, sink);
        assertEquals(Arrays.asList("done", null), results);
    }
}
