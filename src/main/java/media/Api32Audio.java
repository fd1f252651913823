/*
 * Passes the spatialization behaviour straight to the builder, which is changed in place.
 */
package media;

import android.media.AudioAttributes;

public final class Api32Audio {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
