/*
 * Mutable value and limit for one edge of a layout node.
 */
package node;

public final class LayoutBound {
    public float value;
    public float limit;
}
