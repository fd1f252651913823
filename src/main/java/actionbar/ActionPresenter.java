/*
 * Holds a menu model and the callback a presenter reports to.
 */
package actionbar;

import menus.MenuModel;
import menus.PresenterCallback;

public class ActionPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
}
