/*
 * On click, hands its episode to the adapter's presenter as an item click. The stored kind value
 * does not change this behaviour.
 */
package click;

import android.view.View;

import app.ui.episode.EpisodeAdapter;

import com.fongmi.android.tv.bean.Episode;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final Episode episode;
    public final int kind;

    public EpisodeClickListener(EpisodeAdapter adapter, Episode episode, int kind) {
        this.adapter = adapter;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.onItemClick(episode);
    }
}
