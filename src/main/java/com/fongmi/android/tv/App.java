/*
 * The application keeps one static instance, a cached thread pool for background work, and a
 * main-looper handler for UI posts. It also tracks the front activity through lifecycle callbacks.
 * The static post and removeCallbacks methods read instance, so they need onCreate to have run
 * first.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The application: main-thread posting and the activity in front.
public class App extends Application implements Application.ActivityLifecycleCallbacks {

    public static App instance;
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public static void execute(Runnable runnable) {
        // Cached threads are reused when idle and created when none are free.
        executor.execute(runnable);
    }

    public static void post(Runnable runnable) {
        instance.handler.post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        instance.handler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Removes only the pending posts of this exact runnable object.
        instance.handler.removeCallbacks(runnable);
    }

    @Override
    public void onActivityResumed(Activity a) {
        // Both the created and resumed callbacks set this field, so it follows whichever screen
        // last came forward.
        activity = a;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        // Clears the field only if the destroyed activity is the current one, so a late destroy of
        // an older screen keeps the newer one.
        if (activity == a) activity = null;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
        activity = a;
    }

    @Override
    public void onActivityStarted(Activity a) {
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
