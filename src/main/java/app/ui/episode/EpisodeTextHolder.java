/*
 * View holder that EpisodeAdapter creates, keeping the FilterItemBinding so binding can reach its
 * filterText view.
 */
package app.ui.episode;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import app.ui.binding.FilterItemBinding;

public final class EpisodeTextHolder extends Presenter.ViewHolder {
    @NonNull
    public final FilterItemBinding binding;

    public EpisodeTextHolder(@NonNull FilterItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
