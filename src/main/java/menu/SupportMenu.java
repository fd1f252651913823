/*
 * Marker type for menus that adds nothing to android.view.Menu.
 */
package menu;

import android.view.Menu;

public interface SupportMenu extends Menu {
}
