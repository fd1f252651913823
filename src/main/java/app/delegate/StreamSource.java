package app.delegate;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// The streaming source's timeline, handed to its callers on each refresh.
public final class StreamSource {

    public final List<Consumer<StreamSource>> callers = new ArrayList<>();
    public long durationUs;
    public boolean seekable;
    public boolean live;
    public boolean placeholder = true;

    public void refreshTimeline() {
        for (Consumer<StreamSource> caller : callers) {
            caller.accept(this);
        }
    }
}
