package app.ui.pager;

import android.os.Parcelable;
import android.view.ViewGroup;

// Pages of a CustomViewPager: it calls startUpdate, instantiateItem for the page shown, then finishUpdate.
public abstract class BasePagerAdapter {

    public abstract int getCount();

    public abstract void startUpdate(ViewGroup container);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void finishUpdate();

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable state, ClassLoader loader);
}
