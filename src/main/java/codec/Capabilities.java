/*
 * Packs four support flags into one int by bitwise OR, so each flag must use distinct bits.
 */
package codec;

public final class Capabilities {
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareSupport;
    }
}
