/*
 * Lets a presenter hear of submenus opening and menus closing; MenuModel.close calls onCloseMenu.
 */
package menus;

public interface PresenterCallback {
    boolean onOpenSubMenu(MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
