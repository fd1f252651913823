package merge;

import source.FormatGroupArray;
import source.LoadingUnit;

// One of the periods a MergedPeriod merges; its groups are known once prepared.
public final class ChildPeriod implements LoadingUnit {

    public FormatGroupArray groups;

    public void checkPrepared() {
        if (groups == null) {
            throw new IllegalStateException("Child period not prepared");
        }
    }
}
