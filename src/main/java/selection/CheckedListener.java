/*
 * Receives an item id and its new checked state.
 */
package selection;

public interface CheckedListener {
    void onChecked(int id, boolean isChecked);
}
