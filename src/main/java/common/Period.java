/*
 * Holds the uid that identifies a period.
 */
package common;

public final class Period {
    public Object uid;
}
