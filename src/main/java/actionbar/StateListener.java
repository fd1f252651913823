/*
 * Callbacks for a container's offset, its state changes and numbered events.
 */
package actionbar;

public interface StateListener {
    void onOffsetChanged(int containerId, float labelBottomPadding);

    void onStateChanged(int containerId);

    void onEvent(int event);
}
