/*
 * Mutable elevation data: an overlay provider and the parent's elevation.
 */
package shape;

import elevation.ElevationOverlay;

public final class ShapeState {
    public ElevationOverlay overlayProvider;
    public float parentElevation;
}
