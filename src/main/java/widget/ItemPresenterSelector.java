/*
 * Maps exact item classes to presenters; addPresenter returns this for chaining, and registering a
 * class again replaces its presenter.
 */
package widget;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.PresenterSelector;

import java.util.HashMap;

/** Picks the presenter registered for an item's class. */
public class ItemPresenterSelector extends PresenterSelector {
    public final HashMap<Class<?>, Presenter> presenters = new HashMap<>();

    public ItemPresenterSelector addPresenter(Class<?> cls, Presenter presenter) {
        presenters.put(cls, presenter);
        return this;
    }

    @Override
    public Presenter getPresenter(Object item) {
        // The lookup uses the exact class, so an unregistered subclass gets null, and a null item
        // throws NullPointerException.
        return presenters.get(item.getClass());
    }
}
