/*
 * Marker type for item click listeners; it declares no methods.
 */
package actionbar;

public interface ItemClickListener {
}
