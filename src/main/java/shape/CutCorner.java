/*
 * A corner style that adds no fields or behaviour to CornerStyle.
 */
package shape;

import corner.CornerStyle;

public final class CutCorner extends CornerStyle {
}
