/*
 * Marker type for menu items that adds nothing to android.view.MenuItem.
 */
package menuitem;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
