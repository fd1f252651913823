// Stand-in for a media3 helper class.
package androidx.media3.exoplayer.mediacodec;

import android.view.SurfaceControl;

public final class SurfaceControlCompat {
    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }
}
