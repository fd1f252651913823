/*
 * Holds the one PlayerInfoBinding it is given at construction.
 */
package app.player.overlay;

public final class BindingHandler {
    public final PlayerInfoBinding binding;

    public BindingHandler(PlayerInfoBinding binding) {
        this.binding = binding;
    }
}
