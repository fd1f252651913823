/*
 * Maps channel ids to their handlers; an id that is not present gives null.
 */
package remote;

import java.util.HashMap;

public final class HandlerTable {
    public final HashMap<Integer, ChannelHandler> byId = new HashMap<>();
}
