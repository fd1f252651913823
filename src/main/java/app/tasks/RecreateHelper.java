/*
 * Uses reflection once, at class load, to look up private ActivityThread and Activity members and
 * make each accessible. A lookup that fails leaves its field null instead of throwing, so each
 * handle must be checked for null before use. Both performStopActivity signatures are looked up,
 * and either one may be null.
 */
package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Reflective handles on the activity thread used to relaunch an activity before API 28.
final class RecreateHelper {

    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Must come before the method handles below, which use it; static fields initialize in the
     * order they appear.
     */
    static final Class<?> threadClass = find("android.app.ActivityThread");
    static final Field mainThreadField = field("mMainThread");
    static final Field tokenField = field("mToken");
    static final Method stopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    static final Method stopMethodCompat = method("performStopActivity", android.os.IBinder.class, boolean.class);
    static final Method requestRelaunchMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
            android.content.res.Configuration.class, boolean.class, boolean.class);

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            // The field is looked up on Activity itself, not on a subclass.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            // A null threadClass throws NullPointerException here, which is caught below, so the
            // method comes out null too.
            Method method = threadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
