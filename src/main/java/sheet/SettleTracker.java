package sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.tasks.TaskRunner;

// Keeps a side sheet settling toward targetState by posting TaskRunner kind 3 until the drag helper is done.
public final class SettleTracker {

    public final Object behavior;
    public final android.view.View view;
    public int targetState;
    public boolean posted;

    public SettleTracker(SideSheetBehavior behavior, android.view.View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            view.postOnAnimation(new TaskRunner(3, this));
        }
    }
}
