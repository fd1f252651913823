package decoding;

import android.net.Uri;

import java.io.IOException;

import stream.SourceInputStream;

public interface ViewUtils {
    Object parseFromStream(Uri uri, SourceInputStream inputStream) throws IOException;
}
