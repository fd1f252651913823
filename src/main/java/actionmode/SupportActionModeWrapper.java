/*
 * Adapts a SupportActionMode to the framework ActionMode API by forwarding each call unchanged to
 * the wrapped object. The context is used only to turn string resource ids into text. The wrapper
 * holds no state of its own, so what it reports is always what the wrapped mode reports.
 */
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class SupportActionModeWrapper extends ActionMode {
    public final Context context;
    public final SupportActionMode wrappedObject;

    public SupportActionModeWrapper(Context context, SupportActionMode wrappedObject) {
        this.context = context;
        this.wrappedObject = wrappedObject;
    }

    @Override public void setTitle(CharSequence title) { wrappedObject.setTitle(title); }
    /**
     * Resource-id overloads resolve the string through the stored context first, so the wrapped
     * mode is only ever given text.
     */
    @Override public void setTitle(int resId) { wrappedObject.setTitle(context.getString(resId)); }
    @Override public void setSubtitle(CharSequence subtitle) { wrappedObject.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { wrappedObject.setSubtitle(context.getString(resId)); }
    @Override public void setCustomView(View view) { wrappedObject.setCustomView(view); }
    @Override public void invalidate() { wrappedObject.invalidate(); }
    @Override public void finish() { wrappedObject.finish(); }
    @Override public Menu getMenu() { return wrappedObject.getMenu(); }
    @Override public CharSequence getTitle() { return wrappedObject.getTitle(); }
    @Override public CharSequence getSubtitle() { return wrappedObject.getSubtitle(); }
    @Override public View getCustomView() { return wrappedObject.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return wrappedObject.getMenuInflater(); }
}
