// Stand-in for a AndroidX Leanback class holding the shared outline provider.
package androidx.leanback.widget;

public final class ShadowHelper {
    public static final BackgroundOrBoundsOutlineProvider sOutlineProvider = new BackgroundOrBoundsOutlineProvider();
}
