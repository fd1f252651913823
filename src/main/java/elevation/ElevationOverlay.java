/*
 * Holds one mutable enabled flag, which is false until set.
 */
package elevation;

public final class ElevationOverlay {
    public boolean enabled;
}
