package flatdata;

import app.ui.binding.ListBinding;
import app.ui.binding.MenuDialogBinding;
import app.ui.controller.MultiModeController;

/** Runs after a dialog's list is laid out: kind 7 focuses the live list, kind 8 the option list. */
public class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MultiModeController controller = (MultiModeController) target;
        switch (kind) {
            case 7:
                ((ListBinding) controller.secondary).recyclerView.requestFocus();
                break;
            default:
                ((MenuDialogBinding) controller.secondary).recycler.requestFocus();
                break;
        }
    }
}
