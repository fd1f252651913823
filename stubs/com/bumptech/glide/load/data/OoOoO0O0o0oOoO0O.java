// Stands in for Glide's renamed ParcelFileDescriptorRewinder.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class OoOoO0O0o0oOoO0O {
    private final ParcelFileDescriptor descriptor;

    public OoOoO0O0o0oOoO0O(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    // Seeks the descriptor back to its start.
    public ParcelFileDescriptor oOoO0o0oOo0oO0Oo() {
        try {
            new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return descriptor;
    }
}
