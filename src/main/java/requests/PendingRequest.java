package requests;

// One request of a CompletionSink; TaskRunner kind 28 hands its result to the listener once.
public final class PendingRequest {

    public final CompletionSink owner;
    public final ResultListener listener;
    public Object result;
    public boolean finished;

    public PendingRequest(CompletionSink owner, ResultListener listener) {
        this.owner = owner;
        this.listener = listener;
        owner.pending.add(this);
    }
}
