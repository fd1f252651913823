/*
 * Shows a pager screen whose CustomViewPager gets a TabPagerAdapter of kind 2 on creation; setting
 * the adapter shows its first page at once.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;

import androidx.leanback.widget.ArrayObjectAdapter;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import app.ui.TabPagerAdapter;
import app.ui.base.BaseActivity;

public class VodActivity extends BaseActivity {

    /**
     * Starts empty and is filled by other code.
     */
    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
    // Set while a page of videos is fetched.
    public boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        ((CustomViewPager) findViewById(R.id.pager)).setAdapter(new TabPagerAdapter(this, fragmentManager, 2));
    }
}
