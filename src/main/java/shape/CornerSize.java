/*
 * Holds one corner size as a float, fixed at construction.
 */
package shape;

public class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
