// Stand-in for androidx.leanback.widget.SinglePresenterSelector (AndroidX Leanback): one presenter for every item.
package androidx.leanback.widget;

import com.bumptech.glide.PresenterSelector;

public class SinglePresenterSelector extends PresenterSelector {
    public final Presenter presenter;

    public SinglePresenterSelector(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Presenter getPresenter(Object item) {
        return presenter;
    }
}
