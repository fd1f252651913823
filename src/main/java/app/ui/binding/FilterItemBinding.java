/*
 * Inflates the filter item layout, whose root must itself be a TextView, so that a single view
 * serves as both the binding root and the filter label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fongmi.android.tv.R;

import androidx.viewbinding.ViewBinding;

public final class FilterItemBinding implements ViewBinding {
    // Kind of layout this binding was created for
    public final int variant;

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView filterText;

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false inflates without attaching to parent; parent, which may be null, only
        // supplies layout parameters.
        View view = inflater.inflate(R.layout.adapter_filter, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // This cast throws ClassCastException if the layout's root view is not a TextView.
        TextView button = (TextView) view;
        // The same TextView fills both rootView and filterText, and variant is fixed at 3.
        return new FilterItemBinding(button, button, 3);
    }

    public FilterItemBinding(@NonNull TextView rootView, @NonNull TextView filterText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.filterText = filterText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
