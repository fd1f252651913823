// Stand-in for material's SideSheetBehavior: its drag helper, its state and the internal state setter.
package com.google.android.material.sidesheet;

import drag.DragTracker;

public class SideSheetBehavior {

    public DragTracker OoOo0oO0o0o0oOo0;
    public int OoOoO0O0o0oOoO0O;

    public void oOoO0Oo0OoOoOoOo(int state) {
        OoOoO0O0o0oOoO0O = state;
    }
}
