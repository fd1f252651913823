package playback;

// An event of a session as its listeners get it; kind 4 is the player's release.
public final class Action {

    public final Session session;
    public final int kind;

    public Action(Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
