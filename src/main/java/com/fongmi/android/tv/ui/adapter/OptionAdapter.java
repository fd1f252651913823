package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;
import java.util.List;

// The options of a list and the selected one.
public final class OptionAdapter {

    public final List<Object> list = new ArrayList<>();
    public int position;
}
