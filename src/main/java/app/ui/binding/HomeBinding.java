/*
 * A view binding with a single view, the progress layout, which is also its root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.ProgressLayout;

// The home screen's views: its progress layout.
public final class HomeBinding implements ViewBinding {

    /**
     * Nests the layout under progress so callers write binding.progress.layout.
     */
    public static final class Progress {
        public final ProgressLayout layout;

        public Progress(ProgressLayout layout) {
            this.layout = layout;
        }
    }

    public final Progress progress;

    public HomeBinding(ProgressLayout layout) {
        progress = new Progress(layout);
    }

    @Override
    public View getRoot() {
        return progress.layout;
    }
}
