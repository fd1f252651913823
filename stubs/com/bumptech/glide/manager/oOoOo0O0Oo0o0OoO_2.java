// Stands in for Glide's renamed Lifecycle.
package com.bumptech.glide.manager;

public interface oOoOo0O0Oo0o0OoO_2 {
    void oOo0oO0o0O0O0Oo0(OoOoO0O0o0oOoO0O listener);

    void oOoOoOo0oO0oO0o0(OoOoO0O0o0oOoO0O listener);
}
