/*
 * True for MIME types starting with image/; the match is case-sensitive, and null throws
 * NullPointerException.
 */
package media;

public final class MimeTypeUtil {
    public static boolean isImage(String mimeType) {
        return mimeType.startsWith("image/");
    }
}
