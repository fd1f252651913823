/*
 * Joins two strings into a StringBuilder ready for further appends.
 */
package strings;

public final class Builders {
    public static StringBuilder of(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
