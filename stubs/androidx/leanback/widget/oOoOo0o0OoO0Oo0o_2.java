// Stand-in for leanback's pending-move smooth scroller (AndroidX Leanback): the moves still to make.
package androidx.leanback.widget;

public class oOoOo0o0OoO0Oo0o_2 {

    public final GridLayoutManager OoOoOo0o0OoO0oOo;
    public final Target oOo0oOo0Oo0oO0Oo;
    public boolean oOoOoO0oOo0oO0O0;
    public int oOoOoO0Oo0oO0o0O;
    public int oOoOoOoOoOoOoO0o = -1;

    public oOoOo0o0OoO0Oo0o_2(GridLayoutManager manager, int moves) {
        OoOoOo0o0OoO0oOo = manager;
        oOo0oOo0Oo0oO0Oo = new Target(manager);
        oOoOoO0Oo0oO0o0O = moves;
    }

    // Stops: the manager lets go of this scroller.
    public void oOo0oO0o0O0O0Oo0() {
        if (OoOoOo0o0OoO0oOo.OoOoO0oOoO0O0OoO == this) {
            OoOoOo0o0OoO0oOo.OoOoO0oOoO0O0OoO = null;
        }
    }

    // The grid the scroller runs on.
    public static final class Target {
        public final GridLayoutManager oOoO0Oo0OoOoOoOo;

        Target(GridLayoutManager manager) {
            oOoO0Oo0OoOoOoOo = manager;
        }
    }
}
