/*
 * Drives TaskRunnable through kinds 0 to 29 under Robolectric. Each kind is paired with the target
 * object it expects, and the test asserts the visible effect. Most list kinds are checked through
 * moved, which fills a list with four focusable rows, focuses the last one, runs the task and
 * reports which row holds focus afterwards. run idles the main looper after each task, so posted
 * work has finished before any assertion. Several cases first set static state in MediaHelper,
 * Configs.source and Configs.player, and those values are still set for the kinds checked after
 * them in the same method.
 */
package app.tv.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.*;
import com.fongmi.android.tv.ui.custom.*;
import com.github.catvod.crawler.Spider;
import com.google.android.material.textfield.TextInputLayout;

import org.chromium.net.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.*;
import java.util.function.Function;

import api.Configs;
import app.ui.binding.*;
import backup.BackupCallback;
import callback.CallbackRunnable;
import capture.CapturedArgs;
import dialog.*;
import function.Callback;
import holder.*;
import home.HomeHolder;
import panel.RecyclerHolder;
import playback.*;
import player.MediaHelper;
import reporter.Reporter;
import scheduler.Job;
import toggle.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * The application singleton, used as the context for every view and binding built here.
     */
    final App app = App.instance;

    /**
     * Runs the task on the test thread, then drains the main looper so anything it posted has also
     * run; without the idle, posted focus or view changes would not yet be visible to the
     * assertions.
     */
    static void run(int kind, Object target) {
        new TaskRunnable(kind, target).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Appends four 10 by 10 rows, so indices 0 to 3 exist. Focusable-in-touch-mode lets
     * requestFocus succeed even while the view tree is in touch mode.
     */
    static <T extends ViewGroup> T rows(T list) {
        for (int i = 0; i < 4; i++) {
            View row = new View(list.getContext());
            row.setFocusableInTouchMode(true);
            list.addView(row, 10, 10);
        }
        return list;
    }

    // Runs kind on a target built around the list, its last row focused; gives the row focused after.
    static <T extends ViewGroup> int moved(T list, int kind, Function<T, Object> target) {
        // Fills the list only when it is empty; getChildAt(3) on the next line needs at least four
        // rows.
        if (list.getChildCount() == 0) rows(list);
        list.getChildAt(3).requestFocus();
        run(kind, target.apply(list));
        // indexOfChild gives -1 when no child of the list holds focus.
        return list.indexOfChild(list.getFocusedChild());
    }

    /**
     * A fresh binding on each call, so every kind gets its own recycler with no rows left over
     * from another case.
     */
    MenuDialogBinding menu() {
        return MenuDialogBinding.inflate(LayoutInflater.from(app));
    }

    CustomRecyclerView recycler() {
        return new CustomRecyclerView(app, null);
    }

    <T extends Activity> T start(Class<T> type) {
        // setup takes the activity through create, start and resume, and the resumed instance is
        // returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void everyKindRunsItsAction() {
        // Kind 0 on a GridHolder moves focus from the last row, 3, back to row 0.
        assertEquals(0, moved(new CustomVerticalGridView(app, null), 0, g -> new GridHolder(new Items(g))));
        MenuDialogBinding m1 = menu(), m2 = menu(), m3 = menu(), m6 = menu(), m8 = menu(), m9 = menu();
        assertEquals(0, moved(m1.recycler, 1, r -> new CallbackRunnable(m1)));
        // Kind 2 leaves focus on row 2, the same value passed as the CapturedArgs third argument.
        assertEquals(2, moved(m2.recycler, 2, r -> new CapturedArgs(m2, null, 2)));
        assertEquals(0, moved(m3.recycler, 3, r -> new CallbackRunnable(m3)));
        OptionAdapter options = new OptionAdapter(0, null);
        // Kind 4 focuses the row at options.position, here 1.
        options.position = 1;
        assertEquals(1, moved(recycler(), 4, r -> new BindingHolder(new ListBinding(r, null, 0), options)));
        // With MediaHelper at position 1 of duration 2, kind 6 expects row 1.
        MediaHelper.position = 1;
        MediaHelper.duration = 2;
        assertEquals(1, moved(m6.recycler, 6, r -> new BindingHolder(m6, null)));
        assertEquals(0, moved(m8.recycler, 8, r -> new BindingHolder(m8, null)));
        assertEquals(2, moved(m9.recycler, 9, r -> new BindingHolder(m9, null)));
        // Source items are a and b with b current, and kind 7 focuses row 1, the index of b.
        Configs.source.items.addAll(Arrays.asList("a", "b"));
        Configs.source.current = "b";
        assertEquals(1, moved(recycler(), 7, r -> new BindingHolder(new ListBinding(r, null, 0), null)));
        // Kind 10 reuses options, whose position is still 1.
        assertEquals(1, moved(recycler(), 10, r -> new ListDialog(new Items(r), options)));
        // sys is at index 2 of the three players, the row kind 11 must focus.
        Configs.player.items.addAll(Arrays.asList("exo", "ijk", "sys"));
        Configs.player.current = "sys";
        assertEquals(2, moved(recycler(), 11, r -> new CapturedArgs(null, new RecyclerHolder(r), 0)));
        TrackAdapter tracks = new TrackAdapter();
        for (int i = 0; i < 3; i++) tracks.list.add(new Track());
        // Only the third track is selected, and kind 12 focuses its row, index 2.
        tracks.list.get(2).selected = true;
        assertEquals(2, moved(recycler(), 12, r -> new TrackDialog(new Items(r), tracks)));

        // Kind 5 runs against a grid set as a started VodActivity's content. The task runs before
        // focus is moved to row 3. Only after 300 ms of looper time are both the selected position
        // and the focused row back at 1, the activated episode.
        ArrayList<Episode> episodes = new ArrayList<>();
        for (int i = 0; i < 4; i++) episodes.add(new Episode("e" + i, "", i));
        episodes.get(1).setActivated(true);
        VerticalGridView grid = rows(new VerticalGridView(app, null));
        start(VodActivity.class).setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();
        new TaskRunnable(5, new EpisodeDialog(new Items(episodes), new Items(grid))).run();
        grid.getChildAt(3).requestFocus();
        // idleFor advances the main looper clock by 300 ms and runs delayed posts that come due; a
        // plain idle would leave them pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, grid.selectedPosition);
        assertEquals(1, grid.indexOfChild(grid.getFocusedChild()));

        // Kind 13 notifies the player's listeners and releases it. The first event must have kind
        // 4 and carry the session stored under key 1028.
        PlayerHelper analytics = new PlayerHelper();
        List<Action> events = new ArrayList<>();
        analytics.player.list.add(events::add);
        run(13, analytics);
        assertEquals(4, events.get(0).kind);
        assertSame(events.get(0).session, analytics.events.get(1028));
        assertTrue(analytics.player.released);

        // Kind 14 must end scrubbing without marking the time bar canceled.
        DefaultTimeBar timeBar = new DefaultTimeBar();
        timeBar.scrubbing = true;
        run(14, timeBar);
        assertFalse(timeBar.scrubbing || timeBar.canceled);
        // Kind 15 logs the reporter's message under the tag Reporter.
        Reporter reporter = new Reporter("report");
        run(15, reporter);
        assertEquals("report", ShadowLog.getLogsForTag("Reporter").get(0).msg);
        PlayerView playerView = new PlayerView(app, null);
        run(16, playerView);
        assertTrue(shadowOf(playerView).wasInvalidated());
        // Kind 17 makes a gone view visible through ToggleHelper.
        View hidden = new View(app);
        hidden.setVisibility(View.GONE);
        run(17, new ToggleHelper(hidden));
        assertEquals(View.VISIBLE, hidden.getVisibility());
        // Kind 18 collapses a showing, expanded dropdown, clearing both showing and the text
        // view's activated state.
        DropdownToggle toggle = new DropdownToggle(new AutoCompleteTextView(app));
        toggle.showing = true;
        toggle.setExpanded(true);
        run(18, toggle);
        assertFalse(toggle.showing || toggle.textView.isActivated());
        TextInputLayout input = new TextInputLayout(app);
        // Laying out the input frame first clears its layout request, so a request seen afterwards
        // must come from kind 19.
        input.inputFrame.layout(0, 0, 1, 1);
        run(19, input);
        assertTrue(input.inputFrame.isLayoutRequested());

        // A one-element array lets the lambdas increment a shared count. Kinds 20, 25, 26 and 27
        // each add one, four in total.
        int[] n = {0};
        run(20, new Spider() {
            @Override
            public void destroy() {
                n[0]++;
            }
        });
        run(25, new Callback(() -> n[0]++));
        // Passing Runnable::run as the first argument runs the work on the calling thread, so the
        // increment lands before the assertion.
        run(26, new Job(Runnable::run, () -> n[0]++));
        run(27, (Runnable) () -> n[0]++);
        assertEquals(4, n[0]);
        // Expects the test thread's priority to be 10, Process.THREAD_PRIORITY_BACKGROUND, after
        // these runs.
        assertEquals(10, android.os.Process.getThreadPriority(android.os.Process.myTid()));

        // Kind 21 on a HomeHolder hides the progress layout's first child and shows its second.
        HomeActivity home = start(HomeActivity.class);
        ProgressLayout progress = home.getBinding().progress.layout;
        run(21, new HomeHolder(home));
        assertEquals(View.GONE, progress.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, progress.getChildAt(1).getVisibility());
        // Kinds 22 and 23 must both destroy their activity: one passed directly, the other wrapped
        // in a BackupCallback.
        Activity setting = start(SettingActivity.class), restored = start(SettingActivity.class);
        run(22, setting);
        run(23, new BackupCallback(restored));
        assertTrue(setting.isDestroyed() && restored.isDestroyed());
        VodActivity vod = start(VodActivity.class);
        // Kind 24 clears the activity's loading flag.
        vod.loading = true;
        run(24, vod);
        assertFalse(vod.loading);

        // Kind 28 copies the network country from the shadowed TelephonyManager into the bridge.
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkCountryIso("de");
        AndroidTelephonyManagerBridge bridge = new AndroidTelephonyManagerBridge(telephony);
        run(28, bridge);
        assertEquals("de", bridge.countryIso);
        // Kind 29 reads the proxy host and port from the http.proxyHost and http.proxyPort system
        // properties.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        ProxyChangeListener proxy = new ProxyChangeListener();
        run(29, proxy);
        assertEquals("localhost:8080", proxy.host + ":" + proxy.port);
    }
}
