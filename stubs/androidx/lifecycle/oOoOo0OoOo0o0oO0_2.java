// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: started/resumed counts, sent flags and registry.
package androidx.lifecycle;

public class oOoOo0OoOo0o0oO0_2 {

    public int oOo0oO0o0O0O0Oo0;
    public int oOoO0OoO0oOo0oOo;
    public boolean oOoOoO0oOoO0OoOo = true;
    public boolean oOoOoOo0oO0oO0o0 = true;
    public final OoOoOo0o0OoO0oOo_2 OoOoO0o0oO0O0O0O = new OoOoOo0o0OoO0oOo_2();
}
