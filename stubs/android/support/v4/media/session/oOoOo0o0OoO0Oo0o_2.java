// Stand-in for a renamed class of the support media-session library.
package android.support.v4.media.session;

public class oOoOo0o0OoO0Oo0o_2 {
}
