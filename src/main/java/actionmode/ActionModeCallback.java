/*
 * Callbacks for each stage of a SupportActionMode: creating it with its menu, preparing it,
 * handling a clicked item and destroying it.
 */
package actionmode;

import android.view.Menu;
import android.view.MenuItem;

import menu.SupportMenu;

public interface ActionModeCallback {
    boolean onCreateActionMode(SupportActionMode mode, SupportMenu menu);

    boolean onPrepareActionMode(SupportActionMode mode, Menu menu);

    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode(SupportActionMode mode);
}
