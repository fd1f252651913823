/*
 * A ViewPager that keeps its own BasePagerAdapter and shows one page at a time by hand.
 * setCurrentItem asks the adapter to build a page inside a start and finish update. It then makes
 * visible only the child that holds that fragment's view.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.pager.BasePagerAdapter;

public class CustomViewPager extends androidx.viewpager.widget.ViewPager {

    public BasePagerAdapter adapter;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = adapter;
        // Shows the first page as soon as an adapter is set.
        setCurrentItem(0);
    }

    // Builds the page at item, if the adapter has it, and shows it alone.
    public void setCurrentItem(int item) {
        // setAdapter must come first, since the adapter is read here. An item at or past the count
        // is ignored.
        if (item >= adapter.getCount()) return;
        adapter.startUpdate(this);
        Fragment page = (Fragment) adapter.instantiateItem(this, item);
        adapter.finishUpdate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == page.getView() ? View.VISIBLE : View.GONE);
        }
    }
}
