package extractor;

/** A sample pushed to a queue. */
public class SampleEvent {
}
