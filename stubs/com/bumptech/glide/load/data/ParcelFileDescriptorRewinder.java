// Stands in for Glide's ParcelFileDescriptorRewinder.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class ParcelFileDescriptorRewinder {
    private final ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    // Seeks the descriptor back to its start.
    public ParcelFileDescriptor rewindAndGet() {
        try {
            new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        } catch (IOException e) {
            // Unchecked here; Glide's rewindAndGet throws a checked IOException instead.
            throw new UncheckedIOException(e);
        }
        return descriptor;
    }
}
