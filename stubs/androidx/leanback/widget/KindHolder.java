// Stands in for a leanback class built with an int.
package androidx.leanback.widget;

public class KindHolder {
    public final int kind;

    public KindHolder(int kind) {
        this.kind = kind;
    }
}
