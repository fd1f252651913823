// Stand-in for media3's DefaultTimeBar: the posted call ends scrubbing.
package androidx.media3.ui;

public class DefaultTimeBar {

    public boolean scrubbing;
    public boolean canceled;

    public void oOoOoOo0O0O0oO0o(boolean canceled) {
        scrubbing = false;
        this.canceled = canceled;
    }
}
