// Stands in for media3's renamed codec buffer-available listener.
package androidx.media3.exoplayer.mediacodec;

public interface oOoOo0o0OoO0Oo0o_2 {
}
