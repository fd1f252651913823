/*
 * Passes its size and flags straight to ClearableHolder's constructor.
 */
package holder;

import com.bumptech.glide.manager.ClearableHolder;

public class SizedHolder extends ClearableHolder {
    public SizedHolder(int size, byte flags) {
        super(size, flags);
    }
}
