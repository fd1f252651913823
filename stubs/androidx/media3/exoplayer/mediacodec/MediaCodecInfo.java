// Stands in for media3's MediaCodecInfo (the codec's name).
package androidx.media3.exoplayer.mediacodec;

public class MediaCodecInfo {
    public String name;
}
