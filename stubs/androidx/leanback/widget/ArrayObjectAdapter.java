// Stand-in for androidx.leanback.widget.ArrayObjectAdapter (AndroidX Leanback): the items a list or pager shows.
package androidx.leanback.widget;

import java.util.ArrayList;

public class ArrayObjectAdapter {
    public final ArrayList<Object> mItems = new ArrayList<>();
}
