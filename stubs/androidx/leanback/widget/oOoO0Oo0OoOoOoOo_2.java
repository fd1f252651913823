// Stands in for a renamed leanback class built with an int.
package androidx.leanback.widget;

public class oOoO0Oo0OoOoOoOo_2 {
    public final int kind;

    public oOoO0Oo0OoOoOoOo_2(int kind) {
        this.kind = kind;
    }
}
