/*
 * Keeps the object events concern and an audio listener set later.
 */
package core;

import audio.AudioEventListener;

public class EventDispatcher {
    public final Object target;
    public AudioEventListener listener;

    public EventDispatcher(Object target) {
        this.target = target;
    }
}
