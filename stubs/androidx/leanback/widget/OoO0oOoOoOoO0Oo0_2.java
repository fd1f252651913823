// Stand-in for leanback's WindowAlignment.Axis (AndroidX Leanback): an axis's padding and size.
package androidx.leanback.widget;

public class OoO0oOoOoOoO0Oo0_2 {

    public int oOo0oO0o0O0O0Oo0;
    public int OoOo0oO0o0o0oOo0;
    public int oOoO0OoO0oOo0oOo;
}
