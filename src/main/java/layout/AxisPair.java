package layout;

// A grid's primary (scrolling) and secondary axis.
public final class AxisPair {

    public final Object primary;
    public final Object secondary;

    public AxisPair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
