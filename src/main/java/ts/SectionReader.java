/*
 * init supplies the timestamp adjuster, output and id generator, and consume takes each piece of
 * section data.
 */
package ts;

import extractor.ExtractorOutput;

import mediautil.ParsableByteArray;
import mediautil.TimestampAdjuster;

public interface SectionReader {
    void init(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(ParsableByteArray data);
}
