/*
 * Receives a track's format, sample bytes, and each sample's time, flags, size, offset and crypto
 * data.
 */
package extractor;

import media.Format;

import mediautil.ParsableByteArray;

public interface TrackOutput {
    void format(Format format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
