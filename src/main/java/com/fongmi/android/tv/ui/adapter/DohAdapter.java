/*
 * An OptionAdapter of kind 0 that starts empty, with the controller as listener.
 */
package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;

import app.ui.controller.MultiModeController;

public class DohAdapter extends OptionAdapter {
    public DohAdapter(MultiModeController listener) {
        super(listener, new ArrayList<>(), 0);
    }
}
