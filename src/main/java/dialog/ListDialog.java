package dialog;

import com.fongmi.android.tv.ui.adapter.OptionAdapter;

import holder.Items;

// A list of options; TaskRunnable kind 10 scrolls to the selected one.
public final class ListDialog {

    public final Items recycler;
    public final OptionAdapter state;

    public ListDialog(Items recycler, OptionAdapter state) {
        this.recycler = recycler;
        this.state = state;
    }
}
