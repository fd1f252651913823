/*
 * An OptionAdapter of kind 0 that starts with no items and keeps the given controller.
 */
package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;

import app.ui.controller.MultiModeController;

public class LiveAdapter extends OptionAdapter {
    public LiveAdapter(MultiModeController listener) {
        super(listener, new ArrayList<>(), 0);
    }
}
