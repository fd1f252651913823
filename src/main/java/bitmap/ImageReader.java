/*
 * Reads an image source three ways: decoding a bitmap with the given options, detecting its
 * format, and reading its orientation. Each of these may throw IOException.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;
}
