/*
 * Forwards PlayerImpl state to listeners. One invoke passes the player's playerInfo to
 * onStateChanged, and the other passes wrappingPlayer and the flags, wrapped in a
 * ForwardingPlayerListener, to onEvents, reading them at call time.
 */
package player;

public final class ForwardCallback implements util.ListenerEvent,
        util.IterationCallback {
    public final PlayerImpl wrapped;

    public ForwardCallback(PlayerImpl owner) {
        wrapped = owner;
    }

    @Override
    public void invoke(Object listener) {
        ((common.Player) listener).onStateChanged(wrapped.playerInfo);
    }

    @Override
    public void invoke(Object listener, common.Flags flags) {
        ((common.Player) listener).onEvents(
                wrapped.wrappingPlayer,
                new common.ForwardingPlayerListener(flags));
    }
}
