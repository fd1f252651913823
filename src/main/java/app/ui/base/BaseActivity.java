package app.ui.base;

import android.app.Activity;

import androidx.fragment.app.FragmentManagerImpl;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.recyclerview.widget.RecyclerView;

// The app's activities' common base.
public abstract class BaseActivity extends Activity {

    public final FragmentManagerImpl fragmentManager = new FragmentManagerImpl(this);

    // Redraws the list once its adapter's items changed.
    public static void notifyItemChanged(RecyclerView view, ArrayObjectAdapter adapter) {
        view.invalidate();
    }
}
