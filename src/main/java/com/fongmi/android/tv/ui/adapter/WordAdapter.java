package com.fongmi.android.tv.ui.adapter;

import java.util.List;

/** The search screen's words: hot words, then suggestions for the keyword. */
public class WordAdapter extends OptionAdapter {
    public WordAdapter() {
        super(0, null);
    }

    public void addAll(List<String> words) {
        items.addAll(words);
        notifyDataSetChanged();
    }

    public void setItems(List<String> words) {
        items.clear();
        addAll(words);
    }
}
