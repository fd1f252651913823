/*
 * Inflates the search layout without attaching it, and holds its keyword field and word list, each
 * found by id once at construction.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public class ActivitySearchBinding {
    public final View root;
    public final EditText keyword;
    public final CustomRecyclerView word;

    public ActivitySearchBinding(View root) {
        this.root = root;
        this.keyword = root.findViewById(R.id.keyword);
        this.word = root.findViewById(R.id.word);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false leaves the root unattached, so the caller must
        // add it, for example with setContentView.
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}
