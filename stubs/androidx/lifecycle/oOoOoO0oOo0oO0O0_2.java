// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX Lifecycle).
package androidx.lifecycle;

public interface oOoOoO0oOo0oO0O0_2 {
}
