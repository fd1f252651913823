/*
 * Immutable pairing of a numeric channel id with the handler for that channel's messages.
 */
package remote;

public final class Channel {
    private final int id;
    private final ChannelHandler handler;

    public Channel(int id, ChannelHandler handler) {
        this.id = id;
        this.handler = handler;
    }

    public int getId() {
        return id;
    }

    public ChannelHandler getHandler() {
        return handler;
    }
}
