/*
 * Contract for finding an image's type and EXIF orientation from either a stream or a buffer; the
 * orientation calls also take an ArrayPool for scratch arrays.
 */
package load;

import arraypool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {
    ImageType getType(InputStream stream) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    int getOrientationFromStream(InputStream stream, ArrayPool arrayPool) throws IOException;

    int getOrientationFromBuffer(ByteBuffer buffer, ArrayPool arrayPool) throws IOException;
}
