/*
 * Returns a new, empty result builder on each call.
 */
package collect;

public final class MediaUtil {
    public static ResultBuilder builder() {
        return new ResultBuilder();
    }
}
