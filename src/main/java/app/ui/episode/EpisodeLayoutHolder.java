/*
 * View holder that keeps an EpisodeLayoutBinding; its root view must be a RelativeLayout or the
 * constructor's cast throws.
 */
package app.ui.episode;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import state.EpisodeLayoutBinding;

public final class EpisodeLayoutHolder extends Presenter.ViewHolder {
    @NonNull
    public final EpisodeLayoutBinding binding;

    public EpisodeLayoutHolder(@NonNull EpisodeLayoutBinding binding) {
        super((RelativeLayout) binding.rootView);
        this.binding = binding;
    }
}
