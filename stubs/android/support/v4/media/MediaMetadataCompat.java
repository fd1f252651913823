// Stand-in for the support library's MediaMetadataCompat: its key table (0 long, 1 text, 2 bitmap, 3 rating).
package android.support.v4.media;

import meta.KeyTypeMap;

public final class MediaMetadataCompat {

    /**
     * Only thirteen keys here; the support library's table types many more, such as AUTHOR.
     */
    public static final KeyTypeMap METADATA_KEYS_TYPE = new KeyTypeMap(new String[] {
            "android.media.metadata.TITLE", "android.media.metadata.ARTIST", "android.media.metadata.DURATION",
            "android.media.metadata.ALBUM", "android.media.metadata.GENRE", "android.media.metadata.YEAR",
            "android.media.metadata.ART", "android.media.metadata.ART_URI", "android.media.metadata.ALBUM_ART",
            "android.media.metadata.DISPLAY_TITLE", "android.media.metadata.DISPLAY_ICON",
            "android.media.metadata.MEDIA_ID", "android.media.metadata.RATING"},
            new int[] {1, 1, 0, 1, 1, 0, 2, 1, 2, 1, 2, 1, 3});
}
