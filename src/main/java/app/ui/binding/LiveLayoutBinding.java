/*
 * Binds one of two unrelated layouts through the same set of field names. Each constructor fixes
 * the variant: 0 for a live screen rooted in a FrameLayout, and 1 for a NestedScrollView of plain
 * rows and text views. Code reading the fields must check the variant first, because the same name
 * refers to a different kind of object in each case.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;

import app.player.overlay.PlayerInfoBinding;
import media.DetailHolder;
import pooling.ListenerHolder;

import com.fongmi.android.tv.ui.custom.CustomLiveListView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import androidx.viewbinding.ViewBinding;

public final class LiveLayoutBinding implements ViewBinding {

    // 0: live layout, 1: scrollable list of rows; the fields below hold different views per variant
    public final int variant;

    public final FrameLayout rootView;

    public final ViewGroup liveList;
    /**
     * Fields are declared as Object, View or ViewGroup because each constructor stores different
     * classes in them. For example, liveHolder is a ListenerHolder in variant 0 but a LinearLayout
     * in variant 1, so any downcast has to follow the variant.
     */
    public final Object liveHolder;
    public final Object line;
    public final View lineButton;
    public final View liveTxt;
    public final View point;
    public final ViewGroup ijk;
    public final LinearLayout bottom;
    public final View player;
    public final Object infoHolder;

    /**
     * Sets variant 0. The line and infoHolder arguments are bindings or holders rather than views,
     * which is why those fields are typed Object.
     */
    public LiveLayoutBinding(
        FrameLayout rootView,
        CustomLiveListView liveList, ListenerHolder liveHolder, PlayerInfoBinding line, View lineButton,
        PlayerView liveTxt, CustomLiveListView point, IjkVideoView ijk, LinearLayout bottom,
        FrameLayout player, DetailHolder infoHolder
    ) {
        this.variant = 0;
        this.rootView = rootView;
        this.liveList = liveList;
        this.liveHolder = liveHolder;
        this.line = line;
        this.lineButton = lineButton;
        this.liveTxt = liveTxt;
        this.point = point;
        this.ijk = ijk;
        this.bottom = bottom;
        this.player = player;
        this.infoHolder = infoHolder;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                // In variant 1 the root is a NestedScrollView held in the FrameLayout-typed field;
                // the cast compiles because NestedScrollView extends FrameLayout. The result is
                // returned as a plain View either way.
                return (NestedScrollView) rootView;
        }
    }

    /**
     * Sets variant 1 and binds every name to a LinearLayout or TextView from the scrolling layout,
     * in an argument order different from the variant 0 constructor.
     */
    public LiveLayoutBinding(
        NestedScrollView rootView,
        LinearLayout bottom, TextView player, LinearLayout liveList, TextView point, LinearLayout liveHolder,
        TextView line, LinearLayout lineButton, TextView liveTxt, LinearLayout ijk,
        TextView infoHolder
    ) {
        this.variant = 1;
        this.rootView = rootView;
        this.bottom = bottom;
        this.player = player;
        this.liveList = liveList;
        this.point = point;
        this.liveHolder = liveHolder;
        this.line = line;
        this.lineButton = lineButton;
        this.liveTxt = liveTxt;
        this.ijk = ijk;
        this.infoHolder = infoHolder;
    }

}
