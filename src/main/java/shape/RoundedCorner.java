/*
 * A corner style carrying one radius, fixed at construction.
 */
package shape;

import corner.CornerStyle;

public final class RoundedCorner extends CornerStyle {
    public final float radius;

    public RoundedCorner(float radius) {
        this.radius = radius;
    }
}
