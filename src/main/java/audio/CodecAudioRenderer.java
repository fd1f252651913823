/*
 * Holds the event dispatcher that an audio renderer reports to, plus listeners and flags set from
 * outside. Capability changes go to one optional callback.
 */
package audio;

import core.EventDispatcher;
import player.WakeupListener;

public class CodecAudioRenderer {
    public final EventDispatcher target;
    public WakeupListener wakeupListener;
    public Runnable capabilitiesListener;
    public boolean positionDiscontinuity;
    public boolean silenceSkipped;

    public CodecAudioRenderer(EventDispatcher target) {
        this.target = target;
    }

    public WakeupListener getWakeupListener() {
        return wakeupListener;
    }

    public void onRendererCapabilitiesChanged() {
        // With no listener set, a capability change is dropped without any effect.
        if (capabilitiesListener != null) {
            capabilitiesListener.run();
        }
    }
}
