/*
 * Shows a list of strings in a RecyclerView, each row a focusable TextView made in code. The
 * listener is kept untyped and is cast to MultiModeController only at click time, and only for
 * kind 5. Items stay in the list given at construction, so callers that change that list must
 * notify the adapter themselves.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.controller.MultiModeController;

/** A list of text options; in kind 5 (the home menu key) a click hands the position to the dialog. */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {
    public final Object listener;
    public final List<String> items;
    public final int kind;
    // The selected option.
    public int position;

    public OptionAdapter(Object listener, List<String> items, int kind) {
        this.listener = listener;
        this.items = items;
        this.kind = kind;
    }

    /**
     * Takes kind first, then listener, and starts with an empty list.
     */
    public OptionAdapter(int kind, Object listener) {
        this(listener, new ArrayList<>(), kind);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setFocusable(true);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // The click handler sends the position captured at bind time. For kind 5, a listener of
        // any other type fails the cast when clicked. Other kinds set no handler.
        if (kind == 5) holder.itemView.setOnClickListener(v -> ((MultiModeController) listener).onItemSelected(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
