// Stand-in for androidx.leanback.widget.GridLayoutManager (AndroidX Leanback): lays a grid's item views out in
// its parent view group; each item view carries OoOo0oOoO0Oo0Oo0 params holding its adapter position.
package androidx.leanback.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import layout.AxisPair;
import state.ChildStates;

public class GridLayoutManager {

    public static final Rect OoOoOoOo0oO0oOoO = new Rect();

    public final ViewGroup parent;
    public final Recycler OoO0oOoO0o0OoOo0;
    public final Children oOoOoOoOoOoOoO0o = new Children();
    public final Grid OoOo0Oo0OoOoO0O0 = new Grid();
    public final AxisPair OoOo0o0oOo0O0O0o = new AxisPair(new OoO0oOoOoOoO0Oo0_2(), new OoO0oOoOoOoO0Oo0_2());
    public final ChildStates oOoOo0o0o0o0O0Oo = new ChildStates();
    public final State OoOo0OoO0OoO0oO0 = new State();
    public final OrientationHelper oOoOoO0Oo0oO0o0O = new OrientationHelper();
    public oOoOo0o0OoO0Oo0o_2 OoOoO0oOoO0O0OoO;
    public int oOoOoO0oOo0oO0O0;
    public int oOoO0Oo0OoOoOoOo;
    public int OoOo0o0oOoO0oOo0;
    public int oOoO0oOoOoOoO0oO = -1;
    public int oOoOoO0O0o0O0o0o = -1;
    public int OoOo0Oo0oO0O0oOo;
    public int OoO0oOo0Oo0oOo0o = 1;
    public int oOoOo0o0O0o0O0o0_3;
    public int rowSize;
    public int selectedPosition = -1;
    public int scrollMin;
    public int scrollMax;

    // adapter makes the item view of a position.
    public GridLayoutManager(ViewGroup parent, IntFunction<View> adapter) {
        this.parent = parent;
        this.OoO0oOoO0o0OoOo0 = new Recycler(adapter);
    }

    public static OoOo0oOoO0Oo0Oo0 params(View view) {
        return (OoOo0oOoO0Oo0Oo0) view.getLayoutParams();
    }

    // The laid out child of an adapter position, or null.
    public View oOoOoO0oOo0oO0O0(int position) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (params(child).oOoOoOoOoOoOoO0o.position == position && !params(child).oOoOoOoOoOoOoO0o.oOoO0OoO0oOo0oOo()) {
                return child;
            }
        }
        return null;
    }

    public View oOoOo0o0o0o0O0o0(int position) {
        return OoO0oOoO0o0OoOo0.viewFor(position);
    }

    // Detaches the child at index into the recycler's scrap.
    public void OoOo0OoOo0o0oO0o(Recycler recycler, int index, View view) {
        parent.removeViewAt(index);
        recycler.scrap.add(view);
    }

    public void OoOo0O0O0o0Oo0oO(View view, Recycler recycler) {
        parent.removeView(view);
        recycler.scrap.add(view);
    }

    // Adds a child at index, -1 appending.
    public void oOo0oOo0Oo0oO0Oo(View view, int index, boolean disappearing) {
        OoO0oOoO0o0OoOo0.scrap.remove(view);
        parent.addView(view, index);
    }

    public boolean oOoO0oO0oO0OoO0O() {
        return parent.hasFocus();
    }

    public void oOoOoOoOo0oO0oOo() {
        selectedPosition = oOoOoO0O0o0O0o0o;
    }

    public void OoOoOo0OoO0o0o0o(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams p = view.getLayoutParams();
        view.measure(ViewGroup.getChildMeasureSpec(unspecified, 0, p.width), ViewGroup.getChildMeasureSpec(unspecified, 0, p.height));
    }

    public static int OoOo0Oo0OoOo0O0O(View view) {
        return view.getMeasuredWidth() + params(view).leftMargin + params(view).rightMargin;
    }

    public static int oOo0oOoOoO0OoO0o(View view) {
        return view.getMeasuredHeight() + params(view).topMargin + params(view).bottomMargin;
    }

    public void OoO0oOoO0o0OoOo0(Rect rect, View view) {
        OoOo0oOoO0Oo0Oo0 p = params(view);
        rect.set(view.getLeft() - p.leftMargin, view.getTop() - p.topMargin, view.getRight() + p.rightMargin, view.getBottom() + p.bottomMargin);
    }

    public int oOoO0o0oOo0O0O0O(int row) {
        return row * rowSize;
    }

    // Lays a child out from start to end on the primary axis, from top on the secondary one.
    public void oOoO0O0Oo0oO0O0o(int row, int start, int end, int top, View view) {
        if (oOoOoO0oOo0oO0O0 == 0) {
            view.layout(start, top, end, top + oOo0oOoOoO0OoO0o(view));
        } else {
            view.layout(top, start, top + OoOo0Oo0OoOo0O0O(view), end);
        }
    }

    // The primary extent the children cover.
    public void OoOoO0o0o0O0OoOo() {
        scrollMin = Integer.MAX_VALUE;
        scrollMax = Integer.MIN_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            scrollMin = Math.min(scrollMin, oOoOoO0Oo0oO0o0O.oOoO0o0oOo0oO0Oo(parent.getChildAt(i)));
            scrollMax = Math.max(scrollMax, oOoOoO0Oo0oO0o0O.oOo0oOo0Oo0oO0Oo(parent.getChildAt(i)));
        }
    }

    // Moves the focus a row at a time over visible children; returns the moves left.
    public int oOoO0Oo0Oo0oO0oO(int moves, boolean preventScroll) {
        while (moves != 0) {
            View next = oOoOoO0oOo0oO0O0(oOoOoO0O0o0O0o0o + Integer.signum(moves) * OoO0oOo0Oo0oOo0o);
            if (next == null || next.getVisibility() != View.VISIBLE) {
                break;
            }
            oOoOoO0O0o0O0o0o += Integer.signum(moves) * OoO0oOo0Oo0oOo0o;
            moves -= Integer.signum(moves);
        }
        return moves;
    }

    public boolean oOoO0O0Oo0oOoO0o() {
        return OoOo0OoO0OoO0oO0.itemCount == 0 || oOoOoO0oOo0oO0O0(OoOo0OoO0OoO0oO0.itemCount - 1) != null;
    }

    public boolean oOo0oOo0oOoOoO0o() {
        return OoOo0OoO0OoO0oO0.itemCount == 0 || oOoOoO0oOo0oO0O0(0) != null;
    }

    // Detached item views, reused for their own position.
    public static final class Recycler {
        public final List<View> scrap = new ArrayList<>();
        private final IntFunction<View> adapter;

        Recycler(IntFunction<View> adapter) {
            this.adapter = adapter;
        }

        View viewFor(int position) {
            for (View view : scrap) {
                if (params(view).oOoOoOoOoOoOoO0o.position == position) {
                    return view;
                }
            }
            View view = adapter.apply(position);
            OoOo0oOoO0Oo0Oo0 p = new OoOo0oOoO0Oo0Oo0(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.oOoOoOoOoOoOoO0o.position = position;
            view.setLayoutParams(p);
            return view;
        }
    }

    public final class Children {
        public int oOoOoO0oOoO0OoOo(View view) {
            return parent.indexOfChild(view);
        }
    }

    public static final class Grid {
        public boolean oOoOoOo0oOo0o0oO;
    }

    public static final class State {
        public boolean oOoOo0O0Oo0o0OoO;
        public int itemCount;

        public int oOo0oOo0Oo0oO0Oo() {
            return itemCount;
        }
    }

    // Decorated start and end of a child on the primary axis.
    public final class OrientationHelper {
        public int oOoO0o0oOo0oO0Oo(View view) {
            return oOoOoO0oOo0oO0O0 == 0 ? view.getLeft() - params(view).leftMargin : view.getTop() - params(view).topMargin;
        }

        public int oOo0oOo0Oo0oO0Oo(View view) {
            return oOoOoO0oOo0oO0O0 == 0 ? view.getRight() + params(view).rightMargin : view.getBottom() + params(view).bottomMargin;
        }
    }
}
