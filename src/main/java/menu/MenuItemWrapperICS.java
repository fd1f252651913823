/*
 * Adapts a SupportMenuItem to android.view.MenuItem by forwarding every call to wrappedObject and
 * returning its result unchanged. Setters return this wrapper rather than what the wrapped setter
 * returns, so chained calls keep going through the adapter. Getters that hand back other framework
 * objects, such as the submenu, action view or action provider, return them exactly as the wrapped
 * item gives them.
 */
package menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menuitem.SupportMenuItem;

/** Shows a support menu item as a framework MenuItem. */
public class MenuItemWrapperICS implements MenuItem {
    public final Context context;
    /**
     * The item every call goes to; all state lives there, so the wrapper keeps none of its own,
     * and several wrappers of one item see the same values.
     */
    public final SupportMenuItem wrappedObject;

    public MenuItemWrapperICS(Context context, SupportMenuItem wrappedObject) {
        this.context = context;
        this.wrappedObject = wrappedObject;
    }

    @Override public int getItemId() { return wrappedObject.getItemId(); }
    @Override public int getGroupId() { return wrappedObject.getGroupId(); }
    @Override public int getOrder() { return wrappedObject.getOrder(); }
    /**
     * The wrapped setter's return value is dropped so that chaining stays on this wrapper; every
     * other setter here does the same.
     */
    @Override public MenuItem setTitle(CharSequence title) { wrappedObject.setTitle(title); return this; }
    @Override public MenuItem setTitle(int title) { wrappedObject.setTitle(title); return this; }
    @Override public CharSequence getTitle() { return wrappedObject.getTitle(); }
    @Override public MenuItem setTitleCondensed(CharSequence title) { wrappedObject.setTitleCondensed(title); return this; }
    @Override public CharSequence getTitleCondensed() { return wrappedObject.getTitleCondensed(); }
    @Override public MenuItem setIcon(Drawable icon) { wrappedObject.setIcon(icon); return this; }
    @Override public MenuItem setIcon(int iconRes) { wrappedObject.setIcon(iconRes); return this; }
    @Override public Drawable getIcon() { return wrappedObject.getIcon(); }
    @Override public MenuItem setIntent(Intent intent) { wrappedObject.setIntent(intent); return this; }
    @Override public Intent getIntent() { return wrappedObject.getIntent(); }
    /**
     * Sets both shortcut characters in one call, numeric first and then alphabetic, in the same
     * order as the parameters.
     */
    @Override public MenuItem setShortcut(char numericChar, char alphaChar) { wrappedObject.setShortcut(numericChar, alphaChar); return this; }
    @Override public MenuItem setNumericShortcut(char numericChar) { wrappedObject.setNumericShortcut(numericChar); return this; }
    @Override public char getNumericShortcut() { return wrappedObject.getNumericShortcut(); }
    @Override public MenuItem setAlphabeticShortcut(char alphaChar) { wrappedObject.setAlphabeticShortcut(alphaChar); return this; }
    @Override public char getAlphabeticShortcut() { return wrappedObject.getAlphabeticShortcut(); }
    /**
     * Checkable and checked are forwarded as separate calls, and any link between them is kept by
     * the wrapped item.
     */
    @Override public MenuItem setCheckable(boolean checkable) { wrappedObject.setCheckable(checkable); return this; }
    @Override public boolean isCheckable() { return wrappedObject.isCheckable(); }
    @Override public MenuItem setChecked(boolean checked) { wrappedObject.setChecked(checked); return this; }
    @Override public boolean isChecked() { return wrappedObject.isChecked(); }
    @Override public MenuItem setVisible(boolean visible) { wrappedObject.setVisible(visible); return this; }
    @Override public boolean isVisible() { return wrappedObject.isVisible(); }
    @Override public MenuItem setEnabled(boolean enabled) { wrappedObject.setEnabled(enabled); return this; }
    @Override public boolean isEnabled() { return wrappedObject.isEnabled(); }
    @Override public boolean hasSubMenu() { return wrappedObject.hasSubMenu(); }
    /**
     * Not wrapped: callers get the wrapped item's SubMenu as it is, unlike the items that
     * MenuWrapperICS hands out through wrap.
     */
    @Override public SubMenu getSubMenu() { return wrappedObject.getSubMenu(); }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { wrappedObject.setOnMenuItemClickListener(listener); return this; }
    /**
     * Menu info comes straight from the wrapped item, null included.
     */
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return wrappedObject.getMenuInfo(); }
    /**
     * Returns void to match the framework signature; setShowAsActionFlags is the form that can be
     * chained.
     */
    @Override public void setShowAsAction(int actionEnum) { wrappedObject.setShowAsAction(actionEnum); }
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { wrappedObject.setShowAsActionFlags(actionEnum); return this; }
    @Override public MenuItem setActionView(View view) { wrappedObject.setActionView(view); return this; }
    @Override public MenuItem setActionView(int resId) { wrappedObject.setActionView(resId); return this; }
    @Override public View getActionView() { return wrappedObject.getActionView(); }
    @Override public MenuItem setActionProvider(ActionProvider actionProvider) { wrappedObject.setActionProvider(actionProvider); return this; }
    @Override public ActionProvider getActionProvider() { return wrappedObject.getActionProvider(); }
    /**
     * Returns the wrapped item's boolean answer unchanged, as collapseActionView and
     * isActionViewExpanded also do.
     */
    @Override public boolean expandActionView() { return wrappedObject.expandActionView(); }
    @Override public boolean collapseActionView() { return wrappedObject.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return wrappedObject.isActionViewExpanded(); }
    /**
     * The listener is handed on unchanged, in the same way as the click listener.
     */
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { wrappedObject.setOnActionExpandListener(listener); return this; }
}
