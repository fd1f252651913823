package menu;

import menus.MenuModel;

public interface MenuCallback {
    void setPaused(MenuModel menu, boolean allMenusAreClosing);

    boolean isReady(MenuModel menu);
}
