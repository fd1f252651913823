package selection;

import android.widget.AbsListView;

// A list and the row to select in it (TaskRunner kind 25).
public final class ListHolder {

    public final AbsListView list;
    public int position;

    public ListHolder(AbsListView list, int position) {
        this.list = list;
        this.position = position;
    }
}
