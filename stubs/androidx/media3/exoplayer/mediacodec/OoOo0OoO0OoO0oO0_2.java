// Stand-in for a renamed media3 helper class.
package androidx.media3.exoplayer.mediacodec;

import android.view.SurfaceControl;

public final class OoOo0OoO0OoO0oO0_2 {
    public static SurfaceControl.Transaction oOoO0o0oOo0oO0Oo() {
        return new SurfaceControl.Transaction();
    }
}
