/*
 * Groups the paints, path and colors a shadow renderer draws with; each instance builds its own
 * paints, while the stop and color arrays are static and shared by all instances.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorUtils;

public final class ShadowPaints {
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public final Paint ambientPaint;
    public final Paint clearPaint;
    public final Path shadowPath = new Path();

    /**
     * Opaque black with its alpha replaced, so the ambient shadow is black at alpha 68 of 255;
     * field initializers run before the constructor, which reads this value into ambientPaint.
     */
    public int ambientColor = ColorUtils.setAlphaComponent(0xFF000000, 68); // Default Ambient Color
    public int keyColor = ColorUtils.setAlphaComponent(0xFF000000, 20); // Default Key Light Color
    public int spotColor = ColorUtils.setAlphaComponent(0xFF000000, 0); // Default Spot Light Color

    public static final float[] gradientStops = new float[]{0f, .5f, 1f};
    public static final float[] shadowStops = new float[]{0f, 0f, .5f, 1f};
    public static final int[] shadowColors = new int[4];

    public static final int[] gradientColors = new int[3];

    public ShadowPaints() {
        this.ambientPaint = new Paint();
        ambientPaint.setColor(ambientColor);

        this.clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);

        this.blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        this.blurPaintCopy = new Paint(blurPaint);
    }
}
