/*
 * Shared default decoder handle labelled default.
 */
package registry;

import decoding.DecoderHandle;

public final class Decoders {
    public static final DecoderHandle DEFAULT = new DecoderHandle("default");
}
