// Stands in for Glide's ImageHeaderParser: its ImageType.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG_A, PNG, WEBP, UNKNOWN
    }
}
