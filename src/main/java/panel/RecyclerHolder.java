/*
 * Holds the list as a plain Object, so its type is not checked here.
 */
package panel;

// A panel's list.
public final class RecyclerHolder {

    public final Object recycler;

    public RecyclerHolder(Object recycler) {
        this.recycler = recycler;
    }
}
