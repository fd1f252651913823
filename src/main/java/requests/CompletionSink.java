package requests;

import java.util.ArrayList;
import java.util.List;

import app.tasks.TaskRunner;

// The requests waiting for one result; complete finishes each of them with it.
public final class CompletionSink {

    public final List<PendingRequest> pending = new ArrayList<>();

    public void complete(Object result) {
        for (PendingRequest request : new ArrayList<>(pending)) {
            request.result = result;
            new TaskRunner(28, request).run();
        }
    }
}
