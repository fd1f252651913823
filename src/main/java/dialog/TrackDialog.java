package dialog;

import com.fongmi.android.tv.ui.adapter.OptionAdapter;

import holder.Items;

// The tracks of one type; TaskRunnable kind 12 scrolls to the selected one.
public final class TrackDialog {

    public final Items view;
    public final OptionAdapter tracks;

    public TrackDialog(Items view, OptionAdapter tracks) {
        this.view = view;
        this.tracks = tracks;
    }
}
