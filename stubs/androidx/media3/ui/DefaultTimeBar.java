// Stand-in for media3's DefaultTimeBar: the posted call ends scrubbing.
package androidx.media3.ui;

public class DefaultTimeBar {

    public boolean scrubbing;
    public boolean canceled;

    public void stopScrubbing(boolean canceled) {
        scrubbing = false;
        this.canceled = canceled;
    }
}
