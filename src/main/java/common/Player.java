/*
 * Both callbacks do nothing by default, so listeners override only what they use.
 */
package common;

// A player listener.
public interface Player {
    default void onStateChanged(Object playerInfo) {
    }

    default void onEvents(Object player, ForwardingPlayerListener events) {
    }
}
