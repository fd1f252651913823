/*
 * Takes pushed samples, flush requests and timestamp adjustments from an extractor.
 */
package extractor;

public interface ExtractorListener {
    void flush();

    void onSamplePushed(SampleEvent sampleEvent);

    long adjustTimestamp(long timeUs);
}
