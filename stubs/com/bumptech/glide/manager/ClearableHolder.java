// Stand-in for a renamed Glide holder: a fixed number of slots that clear() empties.
package com.bumptech.glide.manager;

import java.util.Arrays;

public class ClearableHolder {
    public final Object[] slots;
    public final byte flags;

    public ClearableHolder(int size, byte flags) {
        this.slots = new Object[size];
        this.flags = flags;
    }

    public void clear() {
        Arrays.fill(slots, null);
    }
}
