/*
 * Adapts a SupportMenu to android.view.Menu by forwarding every call to wrappedObject. Each call
 * that returns a MenuItem goes through wrap, so callers get a MenuItemWrapperICS or null, never
 * the raw item. SubMenu results and the outSpecificItems array are handed on without wrapping.
 */
package menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import menuitem.SupportMenuItem;

/** Shows a support menu as a framework Menu; its items come wrapped as MenuItemWrapperICS. */
public class MenuWrapperICS implements Menu {
    public final Context context;
    /**
     * Declared as SupportMenu, and wrap casts every item it returns to SupportMenuItem.
     */
    public final SupportMenu wrappedObject;

    public MenuWrapperICS(Context context, SupportMenu wrappedObject) {
        this.context = context;
        this.wrappedObject = wrappedObject;
    }

    MenuItem wrap(MenuItem item) {
        // Builds a new wrapper on every call, and MenuItemWrapperICS keeps Object equality, so two
        // lookups of one item give objects that are neither == nor equal; compare them by
        // getItemId instead. A non-null item that is not a SupportMenuItem throws
        // ClassCastException.
        return item == null ? null : new MenuItemWrapperICS(context, (SupportMenuItem) item);
    }

    @Override public MenuItem add(CharSequence title) { return wrap(wrappedObject.add(title)); }
    @Override public MenuItem add(int titleRes) { return wrap(wrappedObject.add(titleRes)); }
    @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return wrap(wrappedObject.add(groupId, itemId, order, title)); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return wrap(wrappedObject.add(groupId, itemId, order, titleRes)); }
    /**
     * Submenus come back as the wrapped menu returns them, without adaptation; the other
     * addSubMenu forms behave the same way.
     */
    @Override public SubMenu addSubMenu(CharSequence title) { return wrappedObject.addSubMenu(title); }
    @Override public SubMenu addSubMenu(int titleRes) { return wrappedObject.addSubMenu(titleRes); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return wrappedObject.addSubMenu(groupId, itemId, order, title); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return wrappedObject.addSubMenu(groupId, itemId, order, titleRes); }
    /**
     * The result array is passed through as it is, and this method does not wrap any items placed
     * in it.
     */
    @Override public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) { return wrappedObject.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems); }
    @Override public void removeItem(int id) { wrappedObject.removeItem(id); }
    @Override public void removeGroup(int groupId) { wrappedObject.removeGroup(groupId); }
    @Override public void clear() { wrappedObject.clear(); }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { wrappedObject.setGroupCheckable(group, checkable, exclusive); }
    @Override public void setGroupVisible(int group, boolean visible) { wrappedObject.setGroupVisible(group, visible); }
    @Override public void setGroupEnabled(int group, boolean enabled) { wrappedObject.setGroupEnabled(group, enabled); }
    @Override public boolean hasVisibleItems() { return wrappedObject.hasVisibleItems(); }
    /**
     * A null result passes through wrap as null.
     */
    @Override public MenuItem findItem(int id) { return wrap(wrappedObject.findItem(id)); }
    @Override public int size() { return wrappedObject.size(); }
    /**
     * Index range checks are left to the wrapped menu.
     */
    @Override public MenuItem getItem(int index) { return wrap(wrappedObject.getItem(index)); }
    @Override public void close() { wrappedObject.close(); }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return wrappedObject.performShortcut(keyCode, event, flags); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return wrappedObject.isShortcutKey(keyCode, event); }
    @Override public boolean performIdentifierAction(int id, int flags) { return wrappedObject.performIdentifierAction(id, flags); }
    @Override public void setQwertyMode(boolean isQwerty) { wrappedObject.setQwertyMode(isQwerty); }
}
