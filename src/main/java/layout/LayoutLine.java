package layout;

/** A line of the overlay: its width and the width its nodes take so far. */
public final class LayoutLine {
    public float maxWidth;
    public float usedWidth;

    public void clear() {
        usedWidth = 0f;
    }
}
