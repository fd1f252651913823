/*
 * The video screen's binding built from its root; bind looks up the two hint TextViews by id and
 * groups them in Widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.R;

// The video screen: its root and the widget with the two touch hints.
public final class VideoBinding implements ViewBinding {

    public final FrameLayout root;
    public final Widget widget;

    public VideoBinding(FrameLayout root, Widget widget) {
        this.root = root;
        this.widget = widget;
    }

    public static VideoBinding bind(FrameLayout root) {
        // Both hints are searched for under the root, and a missing id gives a null field instead
        // of an error.
        return new VideoBinding(root, new Widget(root.findViewById(R.id.firstHint), root.findViewById(R.id.secondHint)));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Groups the hints so callers write binding.widget.firstHint.
     */
    public static final class Widget {

        public final TextView firstHint;
        public final TextView secondHint;

        public Widget(TextView firstHint, TextView secondHint) {
            this.firstHint = firstHint;
            this.secondHint = secondHint;
        }
    }
}
