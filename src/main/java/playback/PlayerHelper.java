/*
 * Each update records which session saw an event id, then passes the action to every listener
 * registered on player.
 */
package playback;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// Hands a player's analytics events to its listeners until the player is released.
public final class PlayerHelper {

    /**
     * Release empties the list, so later updates reach no listener.
     */
    public static final class Listeners {
        public final List<Consumer<Action>> list = new ArrayList<>();
        public boolean released;

        public void release() {
            list.clear();
            released = true;
        }
    }

    public final Listeners player = new Listeners();
    /**
     * Maps an event id to the latest session that reported it; a repeated id overwrites the
     * earlier session.
     */
    public final SparseArray<Session> events = new SparseArray<>();

    public Session session() {
        // Each call makes a new session stamped with SystemClock.elapsedRealtime, in milliseconds
        // since boot.
        return new Session(SystemClock.elapsedRealtime());
    }

    public void update(Session session, int event, Action action) {
        events.put(event, session);
        // Iterates over a copy, so a listener that adds listeners, removes them or releases does
        // not break the loop.
        for (Consumer<Action> listener : new ArrayList<>(player.list)) listener.accept(action);
    }
}
