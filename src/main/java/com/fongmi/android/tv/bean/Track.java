/*
 * A media track with a public selection flag that can be read.
 */
package com.fongmi.android.tv.bean;

public class Track {

    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
