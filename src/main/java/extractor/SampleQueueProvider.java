/*
 * Creates a SampleQueue for each track id and type.
 */
package extractor;

public interface SampleQueueProvider {
    SampleQueue createSampleQueue(int id, int type);
}
