/*
 * Builds the live screen's binding from an inflated root by looking up its views by id. bind wraps
 * the widget layout in a PlayerInfoBinding that has only its netspeed text set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.custom.CustomLiveListView;

import app.player.overlay.PlayerInfoBinding;

// The live screen: channel list, control bar and the info widget whose netspeed text shows the traffic.
public final class LiveBinding implements ViewBinding {

    public final FrameLayout root;
    public final CustomLiveListView channel;
    public final LinearLayout control;
    public final PlayerInfoBinding widget;

    public LiveBinding(FrameLayout root, CustomLiveListView channel, LinearLayout control, PlayerInfoBinding widget) {
        this.root = root;
        this.channel = channel;
        this.control = control;
        this.widget = widget;
    }

    public static LiveBinding bind(FrameLayout root) {
        // The widget is looked up first because the netspeed view is searched inside it, not in
        // the whole root.
        RelativeLayout widget = root.findViewById(R.id.widget);
        // Nulls fill the PlayerInfoBinding slots this screen does not have; a missing channel or
        // control id gives a null field, but a missing widget throws NullPointerException.
        return new LiveBinding(root, root.findViewById(R.id.channel), root.findViewById(R.id.control),
                new PlayerInfoBinding(widget, null, null, widget.findViewById(R.id.netspeed), null, null, null, null, 3));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
