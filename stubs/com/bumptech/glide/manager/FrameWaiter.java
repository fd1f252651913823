// Stands in for Glide's FrameWaiter.
package com.bumptech.glide.manager;

import android.app.Activity;

public interface FrameWaiter {
    void registerSelf(Activity activity);
}
