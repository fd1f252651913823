// Stands in for Glide's renamed FrameWaiter.
package com.bumptech.glide.manager;

import android.app.Activity;

public interface OoOoOo0O0o0oO0o0_2 {
    void OoOo0oO0o0o0oOo0(Activity activity);
}
