package menu;

public interface MenuCallback {
    void setPaused(MenuModel menu, boolean allMenusAreClosing);

    boolean isReady(MenuModel menu);
}
