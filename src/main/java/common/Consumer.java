/*
 * A callback that takes one value of any type.
 */
package common;

public interface Consumer {
    void accept(Object value);
}
