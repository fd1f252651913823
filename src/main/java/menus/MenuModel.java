/*
 * A plain menu is its own root, and closing it notifies the presenter callback when one is set.
 */
package menus;

public class MenuModel {
    public PresenterCallback callback;

    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // With no callback set, close does nothing.
        if (callback != null) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
    }
}
