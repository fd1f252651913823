package holder;

// A binding and its adapter.
public final class BindingHolder {

    /**
     * Both fields are typed Object and fixed at construction, so users cast them back.
     */
    public final Object binding;
    public final Object adapter;

    public BindingHolder(Object binding, Object adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }
}
