/*
 * Drains a reference queue in a loop, handing each collected ResourceWeakReference to the helper
 * until the thread is interrupted.
 */
package tasks;

import app.player.PlayerHelper;

import engine.ResourceWeakReference;

import java.lang.ref.ReferenceQueue;

public class CleanupTask implements Runnable {
    public final int kind;
    public final PlayerHelper helper;

    public CleanupTask(int kind, PlayerHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    // Kind 26: waits for collected references of the helper's queue and removes each one.
    @Override
    public void run() {
        // helper.secondary must hold a ReferenceQueue, or this cast throws ClassCastException.
        ReferenceQueue queue = (ReferenceQueue) helper.secondary;
        while (!Thread.currentThread().isInterrupted()) {
            try {
                helper.cleanupActiveReference((ResourceWeakReference) queue.remove());
            } catch (InterruptedException e) {
                // Restoring the interrupt flag lets the while check see it and end the loop.
                Thread.currentThread().interrupt();
            }
        }
    }
}
