package extractor;

/** A sample queue that keeps nothing. */
public class DiscardingSampleQueue implements SampleQueue {
}
