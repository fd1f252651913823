package state;

import android.view.View;

public final class TaskState {
    public View rootView;
}
