/*
 * Drives DispatchRunnable, which takes a target, two arguments and an integer kind and performs
 * one kind-specific action when run. The tests build real targets and check the state each run
 * leaves behind. Callbacks append to the shared got list in call order, so a test can assert a
 * whole sequence at once; JUnit makes a new instance per test method, so the list starts empty
 * each time. Work posted to the Robolectric main looper, such as LiveData updates, is seen only
 * after idleFor idles it.
 */
package player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;
import android.view.SurfaceView;

import analytics.AnalyticsCollector;
import analytics.PlaybackEvent;
import analytics.PlaybackListener;
import collect.ListBuilder;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.github.catvod.crawler.Spider;
import com.github.catvod.utils.Prefs;
import com.tencent.smtt.sdk.QbSdk;
import common.*;
import errors.DisplayException;
import model.ContentViewModel;
import remote.*;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import support.ListenerHolder;
import tracking.QueueTracker;
import views.WebParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * onValue and onError store the event's window index before the payload, while
     * onInputFormatChanged stores only the format and evaluation, so expected lists mix indices
     * and payloads.
     */
    final List<Object> got = new ArrayList<>();
    final PlaybackListener listener = new PlaybackListener() {
        public void onValue(PlaybackEvent event, Object value) {
            got.add(event.windowIndex);
            got.add(value);
        }

        public void onError(PlaybackEvent event, Exception error) {
            got.add(event.windowIndex);
            got.add(error);
        }

        public void onInputFormatChanged(PlaybackEvent event, TrackFormat format, ReuseEvaluation evaluation) {
            got.add(format);
            got.add(evaluation);
        }
    };

    /**
     * Calls run on the test thread, so effects are visible on return unless the target posts them
     * elsewhere.
     */
    static void run(Object target, Object arg1, Object arg2, int kind) {
        new DispatchRunnable(target, arg1, arg2, kind).run();
    }

    /**
     * Idles the main looper first so a value posted to data has been delivered, then reads its
     * value field.
     */
    static Object idleFor(androidx.lifecycle.MutableLiveData data) {
        shadowOf(Looper.getMainLooper()).idle();
        return data.value;
    }

    @Test
    public void playerAndAnalyticsKinds() {
        PlayerImpl player = new PlayerImpl();
        AnalyticsCollector collector = player.analyticsCollector;
        collector.listeners.add(listener);
        MediaPeriodId a = new MediaPeriodId("a"), b = new MediaPeriodId("b");
        // Set before the run because the expected current period b and the recorded timeline both
        // match these player fields.
        player.currentPeriodUid = "b";
        player.timeline = "timeline";
        // Kind 0 gives the tracker the list a, b and the period b: a, the first entry, becomes the
        // playing period, and b becomes both the reading and the current period.
        run(new MediaPeriodQueue(collector), new ListBuilder().add(a).add(b), b, 0);
        QueueTracker tracker = collector.queueTracker;
        assertEquals(List.of(a, b), tracker.mediaPeriodQueue);
        assertSame(a, tracker.playingPeriod);
        assertSame(b, tracker.readingPeriod);
        assertSame(b, tracker.currentPeriod);
        assertEquals("timeline", tracker.timelines.get(a));

        Exception error = new Exception();
        // Kind 1 reports the error for window 3 and period a through the forwarder, adding 3 and
        // the error to got.
        run(new ListenerHolder(new SourceEventForwarder(collector)), Pair.create(3, a), error, 1);
        TrackFormat format = new TrackFormat();
        ReuseEvaluation evaluation = new ReuseEvaluation();
        // Kind 2 passes the format change through the player's component listener; besides the
        // callback, the collector records an event under key 1009 whose period is the current one,
        // b.
        run(new ListenerHolder(new ComponentListener(player)), format, evaluation, 2);
        assertSame(b, collector.recordedEvents.get(1009).mediaPeriodId);
        // the collector registered on the program's dispatchers receives every event; kinds 7 and 8 reach it
        CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>(List.of(Pair.create(null, collector)));
        drm.DrmEventDispatcher drm = new drm.DrmEventDispatcher(listeners, 5, a);
        // Of the two DRM calls only the session error reaches got, as window 5 then the error;
        // keys loaded adds nothing there.
        drm.drmKeysLoaded();
        drm.drmSessionManagerError(error);
        dispatch.SourceEventDispatcher source = new dispatch.MediaSourceEventDispatcher(listeners, 6, b);
        MediaLoadData data = new MediaLoadData(1, 2, null, 0, null, 5, 7);
        // Both source calls carry the same data, yet only one pair, 6 and data, ends up in got.
        source.loadStarted(new LoadEventInfo(), data);
        source.downstreamFormatChanged(data);
        assertEquals(List.of(3, error, format, evaluation, 5, error, 6, data), got);
    }

    @Test
    public void forwardCallbackInvokesBothEvents() {
        PlayerImpl player = new PlayerImpl();
        player.playerInfo = "info";
        player.wrappingPlayer = "wrapper";
        Flags flags = new Flags(1, 2);
        // With a single argument, invoke calls onStateChanged with the player's playerInfo.
        new ForwardCallback(player).invoke(new common.Player() {
            public void onStateChanged(Object playerInfo) {
                got.add(playerInfo);
            }
        });
        // With flags, invoke calls onEvents with the wrapping player and an events object carrying
        // those same flags.
        new ForwardCallback(player).invoke(new common.Player() {
            public void onEvents(Object wrapping, ForwardingPlayerListener events) {
                got.add(wrapping);
                got.add(events.flags);
            }
        }, flags);
        assertEquals(List.of("info", "wrapper", flags), got);
    }

    @Test
    public void webParserKindPicksTheWebView() {
        WebParser task = new WebParser(App.instance);
        // With parse_webview set to 1, kind 3 clears QbSdk.sysWebViewForced; the flag is set true
        // first, so the run must change it.
        Prefs.put(1, "parse_webview");
        QbSdk.sysWebViewForced = true;
        run(task, new HashMap<String, String>(), "https://example.org/", 3);
        assertFalse(QbSdk.sysWebViewForced);
        Prefs.put(0, "parse_webview");
        run(task, new HashMap<String, String>(), "https://example.org/", 3);
        assertTrue(QbSdk.sysWebViewForced);
    }

    @Test
    public void remoteKinds() {
        Connection connection = new Connection();
        Session session = new Session();
        connection.session = session;
        ChannelHandler handler = new ChannelHandler() {
        };
        // Kind 4 names the session after the first argument, registers the channel's handler under
        // id 7 and leaves state.changed false.
        run(new SessionRequest(connection), "tv", new Channel(7, handler), 4);
        assertEquals("tv", session.name);
        assertSame(handler, session.state.registry.handlers.byId.get(7));
        assertFalse(session.state.changed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Kind 5 copies the given bytes to the stream as they are, with null as the second
        // argument.
        run(new StreamWriter(out, connection), new byte[]{1, 2}, null, 5);
        assertArrayEquals(new byte[]{1, 2}, out.toByteArray());
    }

    @Test
    public void emojiKindFailsWithoutAFontProvider() throws Exception {
        // One worker and a one-slot queue; kind 6 is expected to shut this executor down once
        // loading fails.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new ArrayBlockingQueue<>(1));
        loader.LoaderCallback callback = new loader.LoaderCallback() {
            public void onLoaded(emoji.EmojiMetadata metadata) {
                got.add(metadata);
            }

            public void onFailed(Throwable t) {
                got.add(t.getMessage());
            }
        };
        // Robolectric provides no font provider, so loading fails and the callback gets the
        // message; the assertions right after run expect both the failure and the shutdown to be
        // done already.
        run(new androidx.emoji2.text.BackgroundDefaultLoader(App.instance), callback, executor, 6);
        assertEquals(List.of("EmojiCompat font provider not available on this device."), got);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void surfaceSyncKindRunsOnceAttached() {
        video.SurfaceSyncCompat sync = new video.SurfaceSyncCompat();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SurfaceView view = new SurfaceView(activity);
        // Kind 9 defers the runnable until the view is attached: before setContentView nothing
        // runs.
        run(sync, view, (Runnable) () -> got.add("ran"), 9);
        assertTrue(got.isEmpty());
        activity.setContentView(view);
        // Once the view is attached, the same call runs the runnable exactly once and creates the
        // sync group.
        run(sync, view, (Runnable) () -> got.add("ran"), 9);
        assertEquals(List.of("ran"), got);
        assertNotNull(sync.syncGroup);
    }

    @Test
    public void searchAndResultKinds() throws Exception {
        VideoActivity activity = new VideoActivity();
        Site site = new Site();
        site.spider = new Spider() {
            public String searchContent(String key, boolean quick) {
                return "{\"list\":[\"" + key + quick + "\"]}";
            }
        };
        // Kind 10 searches the site with the key and quick set to true, as the spider's echoed
        // movietrue shows, then posts the parsed Result to the search LiveData.
        run(activity, site, "movie", 10);
        assertEquals(List.of("movietrue"), ((Result) idleFor(activity.viewModel.search)).list);

        ContentViewModel model = new ContentViewModel();
        androidx.lifecycle.MutableLiveData data = new androidx.lifecycle.MutableLiveData();
        Result result = Result.empty();
        // Kind 11 calls the callable and posts its Result to data.
        run(model, data, (Callable) () -> result, 11);
        assertSame(result, idleFor(data));
        // A DisplayException is not rethrown; it turns into a Result whose msg is the exception
        // message.
        run(model, data, (Callable) () -> {
            throw new DisplayException("no site");
        }, 11);
        assertEquals("no site", ((Result) idleFor(data)).msg);
    }
}
