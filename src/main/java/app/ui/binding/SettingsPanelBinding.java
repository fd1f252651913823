/*
 * Binds the settings panel that PlayerOverlayBinding holds as a nested binding. A LinearLayout
 * root holds a content layout, labels, an episode grid, a seek view and several up/down controls.
 * There is no variant, so getRoot always returns rootView, and the constructor copies each
 * argument into the field with the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomUpDownView;

import androidx.viewbinding.ViewBinding;

public final class SettingsPanelBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final LinearLayout content;
    public final TextView decode;
    /**
     * Five fields share the CustomUpDownView type: vod, option, scale, vlc and ijk. Each one is
     * told apart only by its argument position in the constructor.
     */
    public final CustomUpDownView vod;
    public final TextView ratio;
    public final CustomUpDownView option;
    public final TextView size;
    public final TextView optionText;
    public final TextView hintText;
    public final CustomUpDownView scale;
    public final CustomHorizontalGridView episode;
    public final TextView episodeText;
    public final TextView playerInfo;
    public final TextView play;
    public final TextView lineText;
    public final CustomSeekView seek;
    public final CustomUpDownView vlc;
    public final CustomUpDownView ijk;
    public final TextView speedText;

    /**
     * Takes 19 views by position. Because many neighbouring arguments share the TextView or
     * CustomUpDownView type, the compiler cannot catch a reordering, so the order here must match
     * the field declarations.
     */
    public SettingsPanelBinding(
        LinearLayout rootView,
        LinearLayout content, TextView decode, CustomUpDownView vod, TextView ratio, CustomUpDownView option,
        TextView size, TextView optionText, TextView hintText, CustomUpDownView scale,
        CustomHorizontalGridView episode, TextView episodeText, TextView playerInfo, TextView play, TextView lineText,
        CustomSeekView seek, CustomUpDownView vlc,
        CustomUpDownView ijk, TextView speedText
    ) {
        this.rootView = rootView;
        this.content = content;
        this.decode = decode;
        this.vod = vod;
        this.ratio = ratio;
        this.option = option;
        this.size = size;
        this.optionText = optionText;
        this.hintText = hintText;
        this.scale = scale;
        this.episode = episode;
        this.episodeText = episodeText;
        this.playerInfo = playerInfo;
        this.play = play;
        this.lineText = lineText;
        this.seek = seek;
        this.vlc = vlc;
        this.ijk = ijk;
        this.speedText = speedText;
    }

    @Override
    public View getRoot() {
        // Returns the panel root, not content, so code that adds this panel elsewhere moves the
        // whole LinearLayout.
        return rootView;
    }

}
