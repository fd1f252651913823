package util;

// An event sent to each listener.
public interface ListenerEvent {
    void invoke(Object listener);
}
