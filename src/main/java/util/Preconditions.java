/*
 * Unchecked-exception guards; checkNotNull puts the caller's message on its NullPointerException
 * and otherwise returns the reference.
 */
package util;

public final class Preconditions {

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
