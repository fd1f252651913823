/*
 * An episode's fixed name, description and index, plus an activated flag that is its only mutable
 * state.
 */
package com.fongmi.android.tv.bean;

public class Episode {
    private final String name;
    private final String desc;
    private final int index;
    /**
     * Starts false; only setActivated changes it.
     */
    private boolean activated;

    public Episode(String name, String desc, int index) {
        this.name = name;
        this.desc = desc;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getIndex() {
        return index;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
