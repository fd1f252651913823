/*
 * Activity lifecycle callbacks that keep an activity and a token but react to no event, since each
 * method is empty.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Registered on the application while the activity is relaunched; PostedTask kind 1 hands it the activity's token.
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Public and mutable, so callers may replace it or clear it.
     */
    public Activity activity;
    /**
     * Untyped, and set from outside, never by any method here.
     */
    public Object token;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
