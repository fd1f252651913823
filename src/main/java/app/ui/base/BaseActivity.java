package app.ui.base;

import android.app.Activity;

import androidx.fragment.app.FragmentManagerImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.leanback.widget.ArrayObjectAdapter;

public abstract class BaseActivity extends Activity {

    public final FragmentManagerImpl fragmentManager = new FragmentManagerImpl(this);

    // Redraws the list once its adapter's items changed; skipped while the list lays itself out.
    public static void notifyItemChanged(RecyclerView view, ArrayObjectAdapter adapter) {
        if (!view.isInLayout()) view.invalidate();
    }
}
