/*
 * Stores a widget's layout settings and its size. Each size setter raises a value below the
 * current minimum up to that minimum. The minimum counts only at the moment of setting.
 */
package constraints;

// A widget's size, which never goes below its minimum.
public class ConstraintWidget {
    public int[] dimensionBehaviors = new int[2];
    public int[] resolvedMatchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int w) {
        // With minWidth 100, setWidth(40) stores 100, while setWidth(140) stores 140.
        width = Math.max(w, minWidth);
    }

    public void setHeight(int h) {
        height = Math.max(h, minHeight);
    }
}
