// Stand-in for androidx.leanback.widget.WindowAlignment.Axis (AndroidX Leanback): one axis of the window alignment.
package androidx.leanback.widget;

public class WindowAxis {
    public int size;
    public int paddingMin;
    public int paddingMax;

    @Override
    public String toString() {
        return " size:" + size + " padding:" + paddingMin + "," + paddingMax;
    }
}
