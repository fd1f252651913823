/*
 * Fixed-size array of slots, all null at first.
 */
package player;

public class SizedBuffer {
    public final Object[] items;

    public SizedBuffer(int size) {
        items = new Object[size];
    }
}
