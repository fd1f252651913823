/*
 * Holds the views of a player info overlay. bind looks up seven children by id in a fixed order.
 * The first one missing raises a NullPointerException that names that id's resource; otherwise it
 * returns a binding over the RelativeLayout root with layoutId 3. The LinearHost constructor
 * instead stores helper objects in some of the fields. It leaves the root, duration, size and
 * title fields null and layoutId 0. getRoot casts rootView according to layoutId.
 */
package app.player.overlay;

import app.delegate.DelegateHost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import layout.LinearHost;
import query.QueryOverrider;

import com.fongmi.android.tv.R;

public final class PlayerInfoBinding implements ViewBinding {

    public final int     layoutId;
    /**
     * The fields are plain Object. When built from a LinearHost, several of them hold non-view
     * objects rather than views.
     */
    public       Object  rootView;
    public final Object  clockView;
    public       Object  durationView;
    public final Object  netspeedView;
    public final Object  progressBar;
    public       Object  sizeView;
    public       Object  titleView;
    public final Object  titleLayout;

    public PlayerInfoBinding(ViewGroup root, View clock, View duration, View netspeed, View progress, View size, View title, View titleRow, int id) {
        this.layoutId     = id;
        this.rootView     = root;
        this.clockView    = clock;
        this.durationView = duration;
        this.netspeedView = netspeed;
        this.progressBar  = progress;
        this.sizeView     = size;
        this.titleView    = title;
        this.titleLayout  = titleRow;
    }

    public PlayerInfoBinding(LinearHost host) {
        this.layoutId     = 0;
        // The delegate and the handler are both handed this binding at construction.
        this.netspeedView = new DelegateHost(6, this);
        this.titleLayout  = new BindingHandler(this);
        this.clockView    = host;
        // The QueryOverrider is stored in progressBar with its four slots null and its finished
        // flag false.
        QueryOverrider overrider = new QueryOverrider(3, false);
        overrider.first = null;
        overrider.second = null;
        overrider.third = null;
        overrider.fourth = null;
        overrider.setFinished(false);
        this.progressBar = overrider;
    }

    public static PlayerInfoBinding bind(View view) {
        // i always holds the id being looked up, so the exception below names the view that was
        // actually missing.
        int i = R.id.clock;
        TextView clock = (TextView) androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.clock);
        if (clock != null) {
            i = R.id.duration;
            TextView duration = (TextView) androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.duration);
            if (duration != null) {
                i = R.id.netspeed;
                TextView netspeed = (TextView) androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.netspeed);
                if (netspeed != null) {
                    i = R.id.progress;
                    ProgressBar progress = (ProgressBar) androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.progress);
                    if (progress != null) {
                        i = R.id.size;
                        TextView size = (TextView) androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.size);
                        if (size != null) {
                            // The title id comes from the com.p2p resource class rather than the
                            // app's own R.
                            i = com.p2p.R.id.title;
                            TextView title = (TextView) androidx.leanback.transition.ViewBindings.findChildViewById(view, com.p2p.R.id.title);
                            if (title != null) {
                                i = R.id.titleLayout;
                                LinearLayout titleRow = (LinearLayout) androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.titleLayout);
                                if (titleRow != null) {
                                    // layoutId 3 sends getRoot to its default branch, which
                                    // matches the RelativeLayout cast here.
                                    return new PlayerInfoBinding((RelativeLayout) view, clock, duration, netspeed, progress, size, title, titleRow, 3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Ids 1 and 2 cast to LinearLayout. Every other id casts to RelativeLayout, and a null
        // rootView (layoutId 0 from the LinearHost constructor) is returned as null.
        switch (layoutId) {
            case 1:  return (LinearLayout) rootView;
            case 2:  return (LinearLayout) rootView;
            default: return (RelativeLayout) rootView;
        }
    }
}
