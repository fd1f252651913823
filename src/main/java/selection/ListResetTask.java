package selection;

// Selects the first row of the holder's list again (TaskRunner kind 26).
public final class ListResetTask {

    public final ListHolder holder;

    public ListResetTask(ListHolder holder) {
        this.holder = holder;
    }
}
