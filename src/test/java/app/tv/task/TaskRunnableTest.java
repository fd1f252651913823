package app.tv.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.adapter.OptionAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.github.catvod.crawler.Spider;
import com.google.android.material.textfield.TextInputLayout;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.Configs;
import app.ui.binding.ListBinding;
import app.ui.binding.MenuDialogBinding;
import backup.BackupCallback;
import callback.CallbackRunnable;
import capture.CapturedArgs;
import dialog.EpisodeDialog;
import dialog.ListDialog;
import dialog.TrackDialog;
import function.Callback;
import holder.BindingHolder;
import holder.Items;
import home.HomeHolder;
import panel.RecyclerHolder;
import playback.Action;
import playback.PlayerHelper;
import player.MediaHelper;
import reporter.Reporter;
import scheduler.Job;
import toggle.DropdownToggle;
import toggle.ToggleHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskRunnableTest {

    private final Context app = App.instance;

    private static void run(int kind, Object target) {
        new TaskRunnable(kind, target).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Fills a list with focusable rows and gives the index of the focused one.
    private static <T extends ViewGroup> T rows(T list) {
        for (int i = 0; i < 4; i++) {
            View row = new View(list.getContext());
            row.setFocusableInTouchMode(true);
            list.addView(row, 10, 10);
        }
        return list;
    }

    private static int focused(ViewGroup list) {
        return list.indexOfChild(list.getFocusedChild());
    }

    private MenuDialogBinding menu() {
        MenuDialogBinding binding = MenuDialogBinding.inflate(LayoutInflater.from(app));
        rows(binding.recycler);
        return binding;
    }

    private CustomRecyclerView recycler() {
        return rows(new CustomRecyclerView(app, null));
    }

    @Test
    public void everyKindRunsItsAction() {
        CustomVerticalGridView grid = rows(new CustomVerticalGridView(app, null));
        grid.getChildAt(2).requestFocus();
        run(0, new GridHolder(new Items(grid)));
        assertEquals(0, focused(grid));

        for (int kind : new int[]{1, 3}) {
            MenuDialogBinding binding = menu();
            binding.recycler.getChildAt(3).requestFocus();
            run(kind, new CallbackRunnable(binding));
            assertEquals(0, focused(binding.recycler));
        }

        MenuDialogBinding menu = menu();
        run(2, new CapturedArgs(menu, null, 2));
        assertEquals(2, focused(menu.recycler));

        ListBinding list = new ListBinding(recycler(), null, 0);
        OptionAdapter options = new OptionAdapter();
        options.position = 3;
        run(4, new BindingHolder(list, options));
        assertEquals(3, focused(list.recyclerView));

        ArrayList<Episode> episodes = new ArrayList<>();
        for (int i = 0; i < 4; i++) episodes.add(new Episode("e" + i, "", i));
        episodes.get(1).setActivated(true);
        VerticalGridView episodeGrid = rows(new VerticalGridView(app, null));
        Robolectric.buildActivity(VodActivity.class).setup().get().setContentView(episodeGrid);
        shadowOf(Looper.getMainLooper()).idle();
        new TaskRunnable(5, new EpisodeDialog(new Items(episodes), new Items(episodeGrid))).run();
        assertEquals(1, episodeGrid.selectedPosition);
        episodeGrid.getChildAt(3).requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, focused(episodeGrid));

        MediaHelper.position = 1;
        MediaHelper.duration = 2;
        int[][] menuKinds = {{6, 1}, {9, 2}, {8, 0}};
        for (int[] kind : menuKinds) {
            menu = menu();
            menu.recycler.getChildAt(3).requestFocus();
            run(kind[0], new BindingHolder(menu, null));
            assertEquals(kind[1], focused(menu.recycler));
        }

        Configs.source.items.add("a");
        Configs.source.items.add("b");
        Configs.source.current = "b";
        list = new ListBinding(recycler(), null, 0);
        run(7, new BindingHolder(list, null));
        assertEquals(1, focused(list.recyclerView));

        CustomRecyclerView recycler = recycler();
        run(10, new ListDialog(new Items(recycler), options));
        assertEquals(3, focused(recycler));

        Configs.player.items.add("exo");
        Configs.player.items.add("ijk");
        Configs.player.items.add("sys");
        Configs.player.current = "sys";
        recycler = recycler();
        run(11, new CapturedArgs(null, new RecyclerHolder(recycler), 0));
        assertEquals(2, focused(recycler));

        OptionAdapter tracks = new OptionAdapter();
        for (int i = 0; i < 3; i++) tracks.list.add(new Track());
        ((Track) tracks.list.get(2)).selected = true;
        recycler = recycler();
        run(12, new TrackDialog(new Items(recycler), tracks));
        assertEquals(2, focused(recycler));

        PlayerHelper analytics = new PlayerHelper();
        List<Action> events = new ArrayList<>();
        analytics.player.list.add(events::add);
        run(13, analytics);
        assertEquals(4, events.get(0).kind);
        assertSame(events.get(0).session, analytics.events.get(1028));
        assertTrue(analytics.player.released);

        DefaultTimeBar timeBar = new DefaultTimeBar();
        timeBar.scrubbing = true;
        run(14, timeBar);
        assertFalse(timeBar.scrubbing || timeBar.canceled);

        Reporter reporter = new Reporter("report");
        run(15, reporter);
        assertEquals(1, reporter.count);

        PlayerView playerView = new PlayerView(app, null);
        run(16, playerView);
        assertTrue(shadowOf(playerView).wasInvalidated());

        View hidden = new View(app);
        hidden.setVisibility(View.GONE);
        run(17, new ToggleHelper(hidden));
        assertEquals(View.VISIBLE, hidden.getVisibility());

        DropdownToggle toggle = new DropdownToggle(new AutoCompleteTextView(app));
        toggle.showing = true;
        toggle.setExpanded(true);
        run(18, toggle);
        assertFalse(toggle.showing || toggle.expanded);

        TextInputLayout input = new TextInputLayout(app);
        input.oOoOoOo0oO0oO0o0.layout(0, 0, 1, 1);
        run(19, input);
        assertTrue(input.oOoOoOo0oO0oO0o0.isLayoutRequested());

        int[] done = {0};
        run(20, new Spider() {
            @Override
            public void destroy() {
                done[0]++;
            }
        });
        assertEquals(1, done[0]);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ProgressLayout progress = rows(home.getBinding().progress.layout);
        run(21, new HomeHolder(home));
        assertEquals(View.VISIBLE, progress.getChildAt(1).getVisibility());
        assertEquals(View.GONE, progress.getChildAt(0).getVisibility());

        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        run(22, setting);
        assertTrue(setting.isDestroyed());
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        run(23, new BackupCallback(setting));
        assertTrue(setting.isDestroyed());

        VodActivity vod = Robolectric.buildActivity(VodActivity.class).setup().get();
        vod.loading = true;
        run(24, vod);
        assertFalse(vod.loading);

        run(25, new Callback(() -> done[0]++));
        run(26, new Job(Runnable::run, () -> done[0]++));
        run(27, (Runnable) () -> done[0]++);
        assertEquals(4, done[0]);
        assertEquals(10, android.os.Process.getThreadPriority(android.os.Process.myTid()));

        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkCountryIso("de");
        AndroidTelephonyManagerBridge bridge = new AndroidTelephonyManagerBridge(telephony);
        run(28, bridge);
        assertEquals("de", bridge.countryIso);

        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        ProxyChangeListener proxy = new ProxyChangeListener();
        run(29, proxy);
        assertEquals("localhost", proxy.host);
        assertEquals(8080, proxy.port);
    }
}
