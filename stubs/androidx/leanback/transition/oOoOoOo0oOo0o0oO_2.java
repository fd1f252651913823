// Stand-in for a renamed AndroidX helper class: starts the step that yields a sequence's items, and finds an
// image's type with a list of header parsers.
package androidx.leanback.transition;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import load.HeaderParser;
import sequence.SequenceIterator;
import viewcompat.AllViewsBlock;

public final class oOoOoOo0oOo0o0oO_2 {

    public static Iterator oOoOoOo0oO0oO0o0(AllViewsBlock block, SequenceIterator receiver, SequenceIterator completion) {
        return block.views().iterator();
    }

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
