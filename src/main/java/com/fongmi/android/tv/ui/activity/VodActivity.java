package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

// Lists the videos of a site; loading is set while a page is fetched.
public class VodActivity extends Activity {

    public boolean loading;
}
