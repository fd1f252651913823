// Stand-in for a fragment holding its manager (AndroidX Fragment).
package androidx.fragment.app;

public class OoOo0o0Oo0oO0o0o_2 {

    public final oOoO0Oo0oO0o0O0O_2 OoOo0oOoO0Oo0Oo0 = new oOoO0Oo0oO0o0O0O_2();
}
