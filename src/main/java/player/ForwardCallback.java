package player;

public final class ForwardCallback implements util.ListenerEvent,
        util.IterationCallback {
    public final PlayerImpl wrapped;

    public ForwardCallback(PlayerImpl owner) {
        wrapped = owner;
    }

    @Override
    public void invoke(Object player) {
        ((common.Player) player).onStateChanged(wrapped.playerInfo);
    }

    @Override
    public void register(Object player, common.Flags listener) {
        ((common.Player) player).onEvents(
                wrapped.wrappingPlayer,
                new common.ForwardingPlayerListener(listener));
    }
}
