// Stand-in for material's CarouselLayoutManager: the posted keyline refresh lays its recycler out again.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {

    public View recyclerView;

    public CarouselLayoutManager(View recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void refreshKeylineState() {
        recyclerView.requestLayout();
    }
}
