package event;

public interface Consumer {
    void invoke(Object listener);
}
