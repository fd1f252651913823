package extractor;

/** Takes the samples of one track. */
public interface SampleQueue {
}
