/*
 * Holds viewport bounds, unbounded by default, and whether orientation may change.
 */
package selection;

public class SelectorParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean orientationMayChange = true;
}
