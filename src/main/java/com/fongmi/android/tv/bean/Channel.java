/*
 * A live channel's selection flag, which setSelected sets.
 */
package com.fongmi.android.tv.bean;

public class Channel {

    public boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
