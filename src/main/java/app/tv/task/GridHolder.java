package app.tv.task;

import holder.Items;

// The grid whose first row TaskRunnable kind 0 selects.
public final class GridHolder {

    public final Items binding;

    public GridHolder(Items binding) {
        this.binding = binding;
    }
}
