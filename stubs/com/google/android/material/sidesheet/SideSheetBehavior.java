// Stand-in for material's SideSheetBehavior: its drag helper, its state and the internal state setter.
package com.google.android.material.sidesheet;

import drag.DragTracker;

public class SideSheetBehavior {

    public DragTracker viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
