package com.fongmi.android.tv.ui.adapter;

import java.util.List;

// The display dialog's option names.
public class DisplayOptionsAdapter {
    public List items;
}
