package home;

// The home screen a posted task works on.
public final class HomeHolder {

    public final Object activity;

    public HomeHolder(Object activity) {
        this.activity = activity;
    }
}
