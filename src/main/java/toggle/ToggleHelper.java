/*
 * Maps a boolean to VISIBLE or GONE; a view set to GONE takes no layout space.
 */
package toggle;

import android.view.View;

// Shows or hides its view.
public final class ToggleHelper {

    public final View view;

    public ToggleHelper(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
