/*
 * Callback for a click on an Episode item.
 */
package app.ui.episode;

import com.fongmi.android.tv.bean.Episode;

public interface EpisodeListener {
    void onItemClick(Episode item);
}
