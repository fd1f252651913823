/*
 * Runs one of several deferred LiveActivity UI actions, chosen by the kind fixed at construction,
 * so a given instance always performs the same action on the activity it holds. Kind 0 copies the
 * activity's selection onto every channel and redraws the list. Kind 2 refreshes the network speed
 * readout. Kinds 1, 3 and any other value hide the controls, the info panel or the whole UI.
 */
package app.ui;

import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import java.util.ArrayList;

import app.ui.base.BaseActivity;
import app.util.Traffic;

public final class LiveRunnable implements Runnable {
    public final int kind;
    public final LiveActivity activity;

    public LiveRunnable(LiveActivity liveActivity, int kind) {
        this.kind = kind;
        this.activity = liveActivity;
    }

    @Override
    public final void run() {
        LiveActivity liveActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Every channel gets the same single selection value, so all rows end up in one
                // selected state before the list is redrawn.
                for (int i = 0; i < ((ArrayList) liveActivity.adapter.mItems).size(); i++) {
                    ((Channel) ((ArrayList) liveActivity.adapter.mItems).get(i)).setSelected(liveActivity.selection);
                }
                // Redraws the channel rows so the changed selected flags become visible before the
                // activity reacts to the change.
                BaseActivity.notifyItemChanged(liveActivity.binding.channel, liveActivity.adapter);
                liveActivity.onChannelSelectionChanged();
                return;
            case 1:
                int i2 = LiveActivity.sState;
                liveActivity.hideControl();
                return;
            case 2:
                Traffic.setSpeed((TextView) liveActivity.binding.widget.netspeedView);
                // repeats itself every second
                App.post(liveActivity.trafficRunnable, 1000);
                return;
            case 3:
                int i3 = LiveActivity.sState;
                liveActivity.hideInfo();
                return;
            // Any kind other than 0 to 3 hides the whole UI.
            default:
                int i4 = LiveActivity.sState;
                liveActivity.hideUi();
                return;
        }
    }
}
