/*
 * Shows the search screen from its inflated layout and gives its word list a fresh WordAdapter.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.databinding.ActivitySearchBinding;
import com.fongmi.android.tv.ui.adapter.WordAdapter;

public class SearchActivity extends Activity {
    public ActivitySearchBinding binding;
    public WordAdapter wordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The adapter is kept in a public field so other code can add or replace words later.
        binding.word.setAdapter(wordAdapter = new WordAdapter());
    }
}
