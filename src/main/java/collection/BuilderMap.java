/*
 * A node with a backing link, a length and a read-only flag. EMPTY is made read-only once, when
 * the class loads.
 */
package collection;

public final class BuilderMap {
    public static final BuilderMap EMPTY = new BuilderMap();

    static {
        EMPTY.readOnly = true;
    }

    public BuilderMap backing;
    public int length;
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
