package dialog;

import holder.Items;

// The episode list of a video; TaskRunnable kind 5 selects the playing one.
public final class EpisodeDialog {

    public final Items episodes;
    public final Items grid;

    public EpisodeDialog(Items episodes, Items grid) {
        this.episodes = episodes;
        this.grid = grid;
    }
}
