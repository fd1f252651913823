/*
 * Mutable track description in which -1 marks an unknown width or height.
 */
package media;

import java.util.Collections;
import java.util.List;

public class TrackFormat {
    public Object drmInitData;
    public List<byte[]> initializationData = Collections.emptyList();
    public String sampleMimeType, label;
    public int width = -1, height = -1;

    public int getPixelCount() {
        // -1 when either side is unknown; for example, 1920 by 1080 gives 2073600.
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
