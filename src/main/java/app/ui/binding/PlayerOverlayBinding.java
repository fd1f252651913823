/*
 * Holds every view of the player overlay, rooted in a ProgressLayout. It gathers title and clock
 * texts, grids for actions, tracks, speed and episodes, a danmaku view, and both a media3
 * PlayerView and an IjkVideoView. It also nests two other bindings, SettingsPanelBinding and
 * PlayerInfoBinding, so those sub-panels are reached through their own fields rather than as
 * views. The binding has a single layout and no variant, so getRoot always returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;

import app.player.overlay.PlayerInfoBinding;

import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import androidx.viewbinding.ViewBinding;

public final class PlayerOverlayBinding implements ViewBinding {

    public final ProgressLayout rootView;

    public final TextView title;
    public final TextView name;
    public final CustomHorizontalGridView center;
    public final TextView centerText;
    public final TextView centerSubtext;
    /**
     * Holds a nested binding object, not a view. Its views are reached through setting's own
     * fields, and its own getRoot gives that panel's root.
     */
    public final SettingsPanelBinding setting;
    public final DanmakuView danmaku;
    public final TextView clock;
    public final TextView battery;
    public final PlayerInfoBinding info;
    public final CustomHorizontalGridView action;
    public final VerticalGridView chapter;
    /**
     * Both player views are kept in the binding. Which one is shown or used is left to the code
     * that reads these fields.
     */
    public final PlayerView exo;
    public final CustomHorizontalGridView track;
    public final IjkVideoView ijk;
    public final TextView position;
    public final TextView duration;
    public final CustomHorizontalGridView speed;
    /**
     * Has the same ProgressLayout type as rootView but is a separate field, so assigning one does
     * not change the other.
     */
    public final ProgressLayout widget;
    public final CustomHorizontalGridView episode;
    public final HorizontalGridView quickness;
    public final TextView presenterHint;
    public final NestedScrollView presenterInfoContainer;
    public final TextView presenterInfoTitle;
    public final TextView presenterInfo;
    public final FrameLayout ner;
    public final SubtitleControls subtitleView;
    public final TextView subtitleLabel;

    /**
     * Stores 29 arguments by position in the declared order. Many share a type, such as several
     * TextView and CustomHorizontalGridView arguments, so swapping two of them still compiles but
     * binds the wrong views.
     */
    public PlayerOverlayBinding(
        ProgressLayout rootView,
        TextView title, TextView name, CustomHorizontalGridView center, TextView centerText,
        TextView centerSubtext, SettingsPanelBinding setting, DanmakuView danmaku, TextView clock, TextView battery,
        PlayerInfoBinding info, CustomHorizontalGridView action, VerticalGridView chapter,
        PlayerView exo, CustomHorizontalGridView track, IjkVideoView ijk, TextView position, TextView duration,
        CustomHorizontalGridView speed, ProgressLayout widget, CustomHorizontalGridView episode,
        HorizontalGridView quickness, TextView presenterHint, NestedScrollView presenterInfoContainer,
        TextView presenterInfoTitle, TextView presenterInfo, FrameLayout ner, SubtitleControls subtitleView,
        TextView subtitleLabel
    ) {
        this.rootView = rootView;
        this.title = title;
        this.name = name;
        this.center = center;
        this.centerText = centerText;
        this.centerSubtext = centerSubtext;
        this.setting = setting;
        this.danmaku = danmaku;
        this.clock = clock;
        this.battery = battery;
        this.info = info;
        this.action = action;
        this.chapter = chapter;
        this.exo = exo;
        this.track = track;
        this.ijk = ijk;
        this.position = position;
        this.duration = duration;
        this.speed = speed;
        this.widget = widget;
        this.episode = episode;
        this.quickness = quickness;
        this.presenterHint = presenterHint;
        this.presenterInfoContainer = presenterInfoContainer;
        this.presenterInfoTitle = presenterInfoTitle;
        this.presenterInfo = presenterInfo;
        this.ner = ner;
        this.subtitleView = subtitleView;
        this.subtitleLabel = subtitleLabel;
    }

    @Override
    public View getRoot() {
        // With no variant to check, the root is returned directly.
        return rootView;
    }

}
