/*
 * Leanback presenter that shows each Episode as one text cell in a grid. Cells are inflated into
 * an EpisodeTextHolder. Binding sets a width limit, the activated state, the label, focus links
 * and a click listener. The grid shape comes from spanCount and rowCount, which must be set before
 * binding so that the focus rules can find the first and last rows.
 */
package app.ui.episode;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import util.ViewUtils;
import app.ui.binding.FilterItemBinding;
import screen.ScreenMetrics;
import click.EpisodeClickListener;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Episode;

public final class EpisodeAdapter extends Presenter {

    public final EpisodeListener presenter;
    public int spanCount;
    public int focusUpId;
    public int focusDownId;
    public int rowCount;

    public EpisodeAdapter(EpisodeListener presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public Presenter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = ViewUtils.inflateLayout(parent, R.layout.adapter_episode, parent, false);
        if (null == view) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        FilterItemBinding filterItemBinding = new FilterItemBinding(textView, textView, 2);
        return new EpisodeTextHolder(filterItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Presenter.ViewHolder viewHolder, @NonNull Object item) {
        Episode episode = (Episode) item;
        EpisodeTextHolder holder = (EpisodeTextHolder) viewHolder;

        // Calculate the maximum characters per line based on screen width
        int maxEms = Math.min(ScreenMetrics.getDisplayMetrics().widthPixels / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, ScreenMetrics.getDisplayMetrics()), 35);
        // Example: a screen 1920 px wide where 24 sp equals 48 px gives 40, which is capped to 35
        // ems.
        holder.binding.filterText.setMaxEms(maxEms);

        // Mark the current episode
        holder.binding.filterText.setActivated(episode.isActivated());

        // Description followed by name
        String displayText = episode.getDesc().concat(episode.getName());
        holder.binding.filterText.setText(displayText);

        // Handle Focus
        int up = (spanCount > 0 && episode.getIndex() >= spanCount) ? 0 : focusUpId;
        // With spanCount 5, indices 0 to 4 form the first row and get focusUpId; later indices get
        // 0.
        holder.binding.filterText.setNextFocusUpId(up);
        // With 3 rows of 5, indices from 10 up are on the last row and get focusDownId; a
        // spanCount of 0 or less sends every cell there.
        int down = (spanCount <= 0 || episode.getIndex() >= (rowCount - 1) * spanCount) ? focusDownId : 0;
        holder.binding.filterText.setNextFocusDownId(down);

        // Handle Click Event
        holder.view.setOnClickListener(new EpisodeClickListener(this, episode, 12));
    }

    @Override
    public void onUnbindViewHolder(@NonNull Presenter.ViewHolder viewHolder) {
    }

}
