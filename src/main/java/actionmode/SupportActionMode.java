/*
 * Abstract action mode whose subclasses supply the title, subtitle, custom view, menu and
 * inflater, and implement invalidate and finish. SupportActionModeWrapper forwards each framework
 * ActionMode call to one of these methods.
 */
package actionmode;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** The support library's action mode, which SupportActionModeWrapper shows as a framework ActionMode. */
public abstract class SupportActionMode {
    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();
}
