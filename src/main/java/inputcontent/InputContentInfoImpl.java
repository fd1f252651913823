/*
 * Contract describing one piece of content sent in through an input method, by its URIs and clip
 * description, with hooks to prepare and reset it.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    Uri getUri();

    ClipDescription getDescription();

    Uri getSourceUri();

    Object getExtra();

    void onPrepare();

    void reset();
}
