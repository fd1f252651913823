/*
 * Tells registered Observers about item changes, inserts and removals, or a change to everything.
 * Registration and the mObservers list come from android.database.Observable. Each notify method
 * calls the matching callback on every observer, from last to first.
 */
package component;

import android.database.Observable;

/** Tells an adapter's observers which items changed. */
public class AdapterObservable extends Observable<AdapterObservable.Observer> {
    /**
     * Set once here and never read in this class.
     */
    public final int kind;

    public AdapterObservable(int kind) {
        this.kind = kind;
    }

    public interface Observer {
        void onItemRangeChanged(int positionStart, int itemCount);

        void onItemRangeInserted(int positionStart, int itemCount);

        void onItemRangeRemoved(int positionStart, int itemCount);

        void onChanged();
    }

    public void notifyChanged() {
        // Walking down from the end means an observer that unregisters itself during its callback
        // does not make the loop skip another.
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
    }
}
