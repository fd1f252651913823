/*
 * Pairs a FrameLayout with the Material Slider inside it and records, through a caller-supplied
 * layoutType, which layout variant supplied them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

public final class SliderBinding implements ViewBinding {
    // Several layouts share this class; layoutType tells which one it was built for.
    public final int layoutType;
    public final FrameLayout frame;
    public final Slider slider;

    public SliderBinding(FrameLayout frame, Slider slider, int layoutType) {
        this.layoutType = layoutType;
        this.frame = frame;
        this.slider = slider;
    }

    @Override
    public @NonNull View getRoot() {
        // Each case and the fallback return frame, so any layoutType value, in range or not,
        // yields the frame as root.
        switch (layoutType) {
            case 2: return this.frame;
            case 1: return this.frame;
            case 0: return this.frame;
        }
        return this.frame;
    }

}
