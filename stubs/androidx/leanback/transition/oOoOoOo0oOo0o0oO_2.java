// Stands in for a renamed helper class: image header type lookup over a list of parsers.
package androidx.leanback.transition;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import load.HeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class oOoOoOo0oOo0o0oO_2 {

    // The first type a parser recognises, or UNKNOWN.
    public static ImageHeaderParser$ImageType OoOoOo0oO0oOoO0O(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageHeaderParser$ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
