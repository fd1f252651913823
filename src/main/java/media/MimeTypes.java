package media;

public final class MimeTypes {

    // Hands on to media3's normalization (lower case, aliases mapped to the usual name).
    public static String normalizeMimeType(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
