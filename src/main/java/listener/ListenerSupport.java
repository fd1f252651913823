/*
 * Casts any object to Runnable; a non-Runnable argument throws ClassCastException, while null
 * passes through as null.
 */
package listener;

public final class ListenerSupport {

    public static Runnable asListener(Object listener) {
        return (Runnable) listener;
    }
}
