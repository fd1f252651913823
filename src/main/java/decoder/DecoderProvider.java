/*
 * Looks up the decoder handle to use for a MIME type.
 */
package decoder;

import decoding.DecoderHandle;

public interface DecoderProvider {
    DecoderHandle getDecoderFor(String mimeType);
}
