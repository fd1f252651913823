package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Button;

import java.util.List;

// The buttons dialog's list, with its selected and focused positions (-1 for none).
public class ButtonsAdapter {
    public List<Button> items;
    public int selectedPosition;
    public int focusedPosition;
}
