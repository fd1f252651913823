/*
 * Callback with a single no-argument method, invoked on cancellation.
 */
package signal;

public interface OnCancelListener {
    void onCancel();
}
