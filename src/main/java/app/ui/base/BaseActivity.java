package app.ui.base;

import android.app.Activity;

// The app's activities' common base.
public abstract class BaseActivity extends Activity {
}
