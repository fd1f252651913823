package com.fongmi.android.tv.ui.activity;

import app.ui.base.BaseActivity;

// Lists the videos of a site; loading is set while a page is fetched.
public class VodActivity extends BaseActivity {

    public boolean loading;
}
