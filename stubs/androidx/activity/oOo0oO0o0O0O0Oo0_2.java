// Stand-in for androidx.activity's serial executor slot: the pending runnable.
package androidx.activity;

public class oOo0oO0o0O0O0Oo0_2 {

    public Runnable oOoO0OoO0oOo0oOo;
}
