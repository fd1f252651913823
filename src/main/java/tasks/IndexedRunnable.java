package tasks;

// A posted action chosen by kind; kind 7 is the empty frame-commit callback.
public final class IndexedRunnable implements Runnable {
    public final int kind;

    public IndexedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
