/*
 * The home screen sets up a progress binding and a pager whose adapter of kind 1 works over this
 * activity. An empty category is added first.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import androidx.leanback.widget.ArrayObjectAdapter;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import app.ui.TabPagerAdapter;
import app.ui.base.BaseActivity;
import app.ui.binding.HomeBinding;

public class HomeActivity extends BaseActivity {

    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
    /**
     * Null until onCreate has run, so getBinding returns null before then.
     */
    public HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // This binding wraps only the progress view.
        binding = new HomeBinding(findViewById(R.id.progress));
        // Page 0, the home page, stands for the site's home; the site's categories follow it.
        adapter.mItems.add(new Class());
        ((CustomViewPager) findViewById(R.id.pager)).setAdapter(new TabPagerAdapter(this, fragmentManager, 1));
    }

    public HomeBinding getBinding() {
        return binding;
    }
}
