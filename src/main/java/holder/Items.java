package holder;

// A view or list that posted tasks reach through its holder.
public final class Items {

    public final Object items;

    public Items(Object items) {
        this.items = items;
    }
}
