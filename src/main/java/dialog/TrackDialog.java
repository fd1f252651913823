package dialog;

import com.fongmi.android.tv.ui.adapter.TrackAdapter;

import holder.Items;

// The tracks of one type; TaskRunnable kind 12 scrolls to the selected one.
public final class TrackDialog {

    public final Items view;
    public final TrackAdapter tracks;

    public TrackDialog(Items view, TrackAdapter tracks) {
        this.view = view;
        this.tracks = tracks;
    }
}
