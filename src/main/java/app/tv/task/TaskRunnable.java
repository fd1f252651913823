/*
 * Runs one of many small deferred actions, chosen by an integer kind, on a target object that is
 * cast to whatever type that kind expects. The kind and target are fixed when the runnable is
 * built, so each instance always repeats the same action. Most branches scroll a list, grid or
 * dialog recycler to a computed position. The others refresh activities, show progress, clear
 * flags, dispatch or run wrapped work, or tear down a player or spider. A target whose type does
 * not match its kind fails with a ClassCastException at run time.
 */
package app.tv.task;

import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.adapter.OptionAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.github.catvod.crawler.Spider;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import api.Configs;
import api.PlayerConfig;

import backup.BackupCallback;

import app.ui.binding.ListBinding;
import app.ui.binding.MenuDialogBinding;

import callback.CallbackRunnable;

import capture.CapturedArgs;

import config.SourceConfig;

import delayed.Runner;

import dialog.EpisodeDialog;
import dialog.ListDialog;
import dialog.TrackDialog;

import function.Callback;

import holder.BindingHolder;

import home.HomeHolder;

import panel.RecyclerHolder;

import playback.Action;
import playback.PlayerHelper;
import playback.Session;

import player.MediaHelper;

import reporter.Reporter;

import scheduler.Job;

import toggle.DropdownToggle;
import toggle.ToggleHelper;

import util.ActivityUtil;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;

/**
 * A single Runnable class whose behaviour depends on the kind passed in, so one object can carry
 * any of these small actions to a later call of run.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; values 0 through 28 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type is set by kind, for example a
     * DefaultTimeBar for 14 or a Spider for 20.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every case returns right after its action, so branches never fall through into one
        // another and the case order has no effect.
        switch (this.kind) {
            case 0:
                ((CustomVerticalGridView) ((GridHolder) this.target).binding.items).selectPosition(0);
                return;
            case 1:
                ((MenuDialogBinding) ((CallbackRunnable) this.target).target).recycler.moveToPosition(0);
                return;
            case 28:
                AndroidTelephonyManagerBridge.update((AndroidTelephonyManagerBridge) this.target);
                return;
            case 15:
                ((Reporter) this.target).report();
                return;
            case 6:
                ((MenuDialogBinding) ((BindingHolder) this.target).binding).recycler.moveToPosition(MediaHelper.getPosition());
                return;
            case 9:
                ((MenuDialogBinding) ((BindingHolder) this.target).binding).recycler.moveToPosition(MediaHelper.getDuration());
                return;
            case 8:
                ((MenuDialogBinding) ((BindingHolder) this.target).binding).recycler.moveToPosition(0);
                return;
            case 7:
                CustomRecyclerView sideRecycler = ((ListBinding) ((BindingHolder) this.target).binding).recyclerView;
                SourceConfig sourceConfig = Configs.source;
                // If the current source is not in the item list, indexOf yields -1 and that value
                // is passed to moveToPosition unchanged.
                sideRecycler.moveToPosition(sourceConfig.getItems().indexOf(sourceConfig.getCurrent()));
                return;
            case 14:
                ((DefaultTimeBar) this.target).stopScrubbing(false);
                return;
            // The first activated episode gives the position; if none is activated or the list is
            // empty, position 0 is used instead.
            case 5:
                int pos = 0;
                EpisodeDialog episodeDialog = (EpisodeDialog) this.target;
                int idx = 0;
                // Example: with items [a, b(active), c], the loop stops at index 1, so the grid
                // selects 1 and the follow-up Runner receives 1.
                while (true) {
                    if (idx >= ((ArrayList) episodeDialog.episodes.items).size()) {
                        break;
                    } else if (((Episode) ((ArrayList) episodeDialog.episodes.items).get(idx)).isActivated()) {
                        pos = idx;
                        break;
                    } else {
                        idx++;
                    }
                }
                ((VerticalGridView) episodeDialog.grid.items).setSelectedPosition(pos);
                ((VerticalGridView) episodeDialog.grid.items).postDelayed(new Runner(episodeDialog, pos, 4), 300L);
                return;
            case 3:
                ((MenuDialogBinding) ((CallbackRunnable) this.target).target).recycler.moveToPosition(0);
                return;
            case 4:
                BindingHolder panelBinding = (BindingHolder) this.target;
                ((ListBinding) panelBinding.binding).recyclerView.moveToPosition(((OptionAdapter) panelBinding.adapter).position);
                return;
            case 21:
                ((HomeActivity) ((HomeHolder) this.target).activity).getBinding().progress.layout.showProgress(1);
                return;
            case 10:
                ((CustomRecyclerView) ((ListDialog) this.target).recycler.items).moveToPosition(((ListDialog) this.target).state.position);
                return;
            case 16:
                ((PlayerView) this.target).invalidate();
                return;
            case 26:
                ((Job) this.target).dispatch();
                return;
            case 24:
                ((VodActivity) this.target).loading = false;
                return;
            case 11:
                CustomRecyclerView playerRecycler = (CustomRecyclerView) ((RecyclerHolder) ((CapturedArgs) this.target).second).recycler;
                PlayerConfig playerConfig = Configs.player;
                // As with the source list, a current player entry that is missing from the items
                // gives -1.
                playerRecycler.moveToPosition(playerConfig.getItems().indexOf(playerConfig.getCurrent()));
                return;
            case 25:
                Callback callback = (Callback) this.target;
                callback.invoke();
                return;
            case 22:
                SettingActivity activity = (SettingActivity) this.target;
                ActivityUtil.refresh(activity);
                return;
            // The priority change applies to whichever thread calls run, and it is not reset after
            // the wrapped task returns.
            case 27:
                // Run the wrapped task at background priority
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 19:
                ((TextInputLayout) this.target).inputFrame.requestLayout();
                return;
            case 20:
                ((Spider) this.target).destroy();
                return;
            case 17:
                ((ToggleHelper) this.target).setVisible(true);
                return;
            case 18:
                DropdownToggle popup = (DropdownToggle) this.target;
                // The toggle's expanded look and its showing field are both set from whether the
                // text view's popup is showing at this moment.
                boolean showing = popup.textView.isPopupShowing();
                popup.setExpanded(showing);
                popup.showing = showing;
                return;
            case 23:
                BackupCallback backupCallback = (BackupCallback) this.target;
                ActivityUtil.refresh(backupCallback.activity);
                return;
            case 12:
                TrackDialog trackDialog = (TrackDialog) this.target;
                CustomRecyclerView trackRecycler = (CustomRecyclerView) trackDialog.view.items;
                // Scans for the first selected track and scrolls to it; with no selection, or an
                // empty list, the recycler goes to position 0.
                int pos2 = 0;
                int i2 = 0;
                while (true) {
                    ArrayList list = (ArrayList) trackDialog.tracks.list;
                    if (i2 >= list.size()) {
                        break;
                    } else if (((Track) list.get(i2)).isSelected()) {
                        pos2 = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
                trackRecycler.moveToPosition(pos2);
                return;
            case 2:
                CapturedArgs args = (CapturedArgs) this.target;
                ((MenuDialogBinding) args.first).recycler.moveToPosition(args.position);
                return;
            case 13:
                PlayerHelper helper = (PlayerHelper) this.target;
                Session session = helper.session();
                // The session is read and the update is sent before the player is released, so the
                // update still sees the live session.
                helper.update(session, 1028, new Action(session, 4));
                helper.player.release();
                return;
            default:
                // Reached for any kind outside 0 to 28, so an unexpected kind is treated as a
                // proxy-config refresh and its target must be a ProxyChangeListener.
                ProxyChangeListener.updateProxyConfig((ProxyChangeListener) this.target);
                return;
        }
    }
}
