/*
 * An activity with no members of its own beyond the platform Activity.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

/**
 * An activity with no members of its own beyond the platform Activity.
 */
public class KeepActivity extends Activity {
}
