/*
 * Contract called when a menu closes and asked whether it handles opening a submenu.
 */
package menu;

import menus.MenuModel;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
