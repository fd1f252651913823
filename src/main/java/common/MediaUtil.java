/*
 * Maps a track type number to its name, giving "unknown" for anything outside 1 to 5.
 */
package common;

public final class MediaUtil {
    public static String resolveType(int type) {
        switch (type) {
            case 1: return "audio";
            case 2: return "video";
            case 3: return "text";
            case 4: return "image";
            case 5: return "metadata";
            default: return "unknown";
        }
    }
}
