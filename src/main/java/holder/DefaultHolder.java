package holder;

/** Holds one value until cleared. */
public class DefaultHolder {
    public Object value;

    public void clear() {
        value = null;
    }
}
