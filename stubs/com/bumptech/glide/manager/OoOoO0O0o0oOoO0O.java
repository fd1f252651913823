// Stands in for Glide's renamed LifecycleListener.
package com.bumptech.glide.manager;

public interface OoOoO0O0o0oOoO0O {
    void oOoOoOo0oO0oO0o0();
}
