// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX Lifecycle).
package androidx.lifecycle;

public interface LifecycleOwner {
}
