package event;

// util.ListenerEvent under the name ExtractorFactory implements.
public interface Consumer extends util.ListenerEvent {
}
