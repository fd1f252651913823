package ts;

import extractor.ExtractorOutput;

import mediautil.ParsableByteArray;
import mediautil.TimestampAdjuster;

public interface SectionReader {
    void onLoadStarted(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void renderFrame(ParsableByteArray data);
}
