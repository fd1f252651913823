/*
 * A Runnable meant to be posted and run later; what it does depends on kind.
 */
package delayed;

import android.view.View;
import android.view.ViewGroup;

import dialog.EpisodeDialog;

// Run late: kind 4 focuses the episode grid's row at position.
public final class Runner implements Runnable {

    public final Object target;
    public final int position;
    public final int kind;

    public Runner(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind returns at once.
        if (kind != 4) return;
        // The target must be an EpisodeDialog whose grid.items is a ViewGroup. A row that is not
        // attached gives null, and then nothing gets focus.
        View row = ((ViewGroup) ((EpisodeDialog) target).grid.items).getChildAt(position);
        if (row != null) row.requestFocus();
    }
}
