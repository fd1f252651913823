// Stands in for Glide's ImageHeaderParser.ImageType.
package com.bumptech.glide.load;

public enum ImageHeaderParser$ImageType {
    GIF, JPEG, PNG_A, PNG, WEBP, UNKNOWN
}
