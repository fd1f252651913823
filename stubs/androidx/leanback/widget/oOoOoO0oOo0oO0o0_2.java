// Stand-in for a renamed AndroidX Leanback class holding the shared outline provider.
package androidx.leanback.widget;

public final class oOoOoO0oOo0oO0o0_2 {
    public static final oOoOo0o0o0o0O0Oo_2 oOoOoOoOoOoOoO0o = new oOoOo0o0o0o0O0Oo_2();
}
