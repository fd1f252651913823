/*
 * Growable int list in which only the first size slots of values are in use.
 */
package media;

import java.util.Arrays;

public class IntCollector {
    public int[] values;
    public int size;

    public IntCollector(int capacity) {
        values = new int[capacity];
    }

    public void add(int value) {
        if (size == values.length) {
            // Doubles the array when it is full; the max with 1 lets a capacity of 0 grow to 1,
            // then 2, then 4.
            values = Arrays.copyOf(values, Math.max(size * 2, 1));
        }
        values[size++] = value;
    }
}
