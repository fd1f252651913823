// Stand-in for a leanback listener interface (AndroidX Leanback) that the grid provider also is.
package androidx.leanback.widget;

public interface GridListener {
}
