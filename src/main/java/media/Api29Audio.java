/*
 * Passes the capture policy straight to the builder, which is changed in place.
 */
package media;

import android.media.AudioAttributes;

public final class Api29Audio {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
