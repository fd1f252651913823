/*
 * Parses an object from a URI's input stream and may throw IOException.
 */
package decoding;

import android.net.Uri;

import java.io.IOException;

import stream.SourceInputStream;

public interface StreamParser {
    Object parseFromStream(Uri uri, SourceInputStream inputStream) throws IOException;
}
