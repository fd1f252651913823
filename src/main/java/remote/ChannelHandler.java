package remote;

// Handles the messages of a channel.
public interface ChannelHandler {
}
