// Stand-in for media3's CompositingVideoSinkProvider: the posted release frees its sink.
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {

    public Object sink;
    public boolean released;

    public static void release(CompositingVideoSinkProvider provider) {
        provider.sink = null;
        provider.released = true;
    }
}
