// Stand-in for leanback's PresenterSelector (kept under this renamed package): picks a presenter for an item.
package com.bumptech.glide;

import androidx.leanback.widget.Presenter;

public abstract class PresenterSelector {
    public abstract Presenter getPresenter(Object item);
}
