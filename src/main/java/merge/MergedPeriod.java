package merge;

import app.delegate.DelegateHost;

import source.FormatGroupArray;
import source.LoadingUnit;

// Periods merged into one: prepared when every child is, with all the children's groups.
// Its children report to childCallback, a DelegateHost on this period.
public final class MergedPeriod implements LoadingUnit {

    public final ChildPeriod[] children;
    public final Callback callback;
    public final DelegateHost childCallback = new DelegateHost(2, this);
    public int pendingChildren;
    public FormatGroupArray trackGroups;

    public interface Callback {
        void onPrepared(MergedPeriod period);

        void onContinueLoadingRequested(MergedPeriod period);
    }

    public MergedPeriod(Callback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingChildren = children.length;
    }
}
