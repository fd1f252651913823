/*
 * Mutable holder of one int weight, zero until it is set.
 */
package media;

public class WeightedItem {
    public int weight;
}
