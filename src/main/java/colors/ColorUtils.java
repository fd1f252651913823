/*
 * Replaces a color's alpha byte; for example, alpha 0x80 on 0xFF112233 gives 0x80112233.
 */
package colors;

public final class ColorUtils {

    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
