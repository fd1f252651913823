// Stand-in for androidx.leanback.widget.GridLayoutManager (AndroidX Leanback): lays a grid's item views out in
// its parent view group; each item view carries GridLayoutParams holding its adapter position.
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

    public static final Rect sTempRect = new Rect();

    public final ViewGroup parent;
    public final Recycler mRecycler;
    public final Children mChildHelper = new Children();
    public final Grid mGrid = new Grid();
    public final AxisPair mWindowAlignment = new AxisPair(new WindowAxis(), new WindowAxis());
    public final ChildStates mChildrenStates = new ChildStates();
    public final State mState = new State();
    public final OrientationHelper mOrientationHelper = new OrientationHelper();
    public PendingMoveSmoothScroller mPendingMoveSmoothScroller;
    public int mOrientation;
    public int mPositionDeltaInPreLayout;
    public int mFlag;
    public int mChildVisibility = -1;
    public int mFocusPosition = -1;
    public int mSubFocusPosition;
    public int mNumRows = 1;
    public int mScrollOffsetSecondary;
    public int rowSize;
    public int selectedPosition = -1;
    public int scrollMin;
    public int scrollMax;

    // adapter makes the item view of a position.
    public GridLayoutManager(ViewGroup parent, IntFunction<View> adapter) {
        this.parent = parent;
        this.mRecycler = new Recycler(adapter);
    }

    public static GridLayoutParams params(View view) {
        return (GridLayoutParams) view.getLayoutParams();
    }

    // The laid out child of an adapter position, or null.
    public View findViewByPosition(int position) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (params(child).mViewHolder.position == position && !params(child).mViewHolder.isRemoved()) {
                return child;
            }
        }
        return null;
    }

    public View getViewForPosition(int position) {
        return mRecycler.viewFor(position);
    }

    // Detaches the child at index into the recycler's scrap.
    public void scrapOrRecycleView(Recycler recycler, int index, View view) {
        parent.removeViewAt(index);
        recycler.scrap.add(view);
    }

    public void removeAndRecycleView(View view, Recycler recycler) {
        parent.removeView(view);
        recycler.scrap.add(view);
    }

    // Adds a child at index, -1 appending.
    public void addViewInt(View view, int index, boolean disappearing) {
        // The disappearing flag is ignored here, unlike RecyclerView, which tracks disappearing
        // children.
        mRecycler.scrap.remove(view);
        parent.addView(view, index);
    }

    public boolean hasFocus() {
        return parent.hasFocus();
    }

    /**
     * Only records the focus position; leanback also notifies its child-selected listeners.
     */
    public void dispatchChildSelected() {
        selectedPosition = mFocusPosition;
    }

    /**
     * Measures both axes unspecified, ignoring item decorations and the fixed secondary row size
     * leanback applies.
     */
    public void measureChild(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams p = view.getLayoutParams();
        view.measure(ViewGroup.getChildMeasureSpec(unspecified, 0, p.width), ViewGroup.getChildMeasureSpec(unspecified, 0, p.height));
    }

    public static int getDecoratedMeasuredWidthWithMargin(View view) {
        return view.getMeasuredWidth() + params(view).leftMargin + params(view).rightMargin;
    }

    public static int getDecoratedMeasuredHeightWithMargin(View view) {
        return view.getMeasuredHeight() + params(view).topMargin + params(view).bottomMargin;
    }

    public void getDecoratedBoundsWithMargins(Rect rect, View view) {
        GridLayoutParams p = params(view);
        rect.set(view.getLeft() - p.leftMargin, view.getTop() - p.topMargin, view.getRight() + p.rightMargin, view.getBottom() + p.bottomMargin);
    }

    /**
     * Assumes one fixed row size and no spacing; leanback sums each earlier row's size plus the
     * secondary spacing.
     */
    public int getRowStartSecondary(int row) {
        return row * rowSize;
    }

    // Lays a child out from start to end on the primary axis, from top on the secondary one.
    public void layoutChild(int row, int start, int end, int top, View view) {
        // The row is ignored here; leanback offsets the secondary start by the row's start,
        // padding, gravity and secondary scroll offset.
        if (mOrientation == 0) {
            view.layout(start, top, end, top + getDecoratedMeasuredHeightWithMargin(view));
        } else {
            view.layout(top, start, top + getDecoratedMeasuredWidthWithMargin(view), end);
        }
    }

    // The primary extent the children cover.
    public void updateScrollLimits() {
        scrollMin = Integer.MAX_VALUE;
        scrollMax = Integer.MIN_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            scrollMin = Math.min(scrollMin, mOrientationHelper.getDecoratedStart(parent.getChildAt(i)));
            scrollMax = Math.max(scrollMax, mOrientationHelper.getDecoratedEnd(parent.getChildAt(i)));
        }
    }

    // Moves the focus a row at a time over visible children; returns the moves left.
    public int processSelectionMoves(int moves, boolean preventScroll) {
        while (moves != 0) {
            View next = findViewByPosition(mFocusPosition + Integer.signum(moves) * mNumRows);
            if (next == null || next.getVisibility() != View.VISIBLE) {
                break;
            }
            mFocusPosition += Integer.signum(moves) * mNumRows;
            moves -= Integer.signum(moves);
        }
        return moves;
    }

    public boolean hasCreatedLastItem() {
        return mState.itemCount == 0 || findViewByPosition(mState.itemCount - 1) != null;
    }

    public boolean hasCreatedFirstItem() {
        return mState.itemCount == 0 || findViewByPosition(0) != null;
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
                if (params(view).mViewHolder.position == position) {
                    return view;
                }
            }
            View view = adapter.apply(position);
            GridLayoutParams p = new GridLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.mViewHolder.position = position;
            view.setLayoutParams(p);
            return view;
        }
    }

    public final class Children {
        public int indexOfChild(View view) {
            return parent.indexOfChild(view);
        }
    }

    public static final class Grid {
        public boolean mReversedFlow;
    }

    public static final class State {
        public boolean mInPreLayout;
        public int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    // Decorated start and end of a child on the primary axis.
    public final class OrientationHelper {
        public int getDecoratedStart(View view) {
            return mOrientation == 0 ? view.getLeft() - params(view).leftMargin : view.getTop() - params(view).topMargin;
        }

        public int getDecoratedEnd(View view) {
            return mOrientation == 0 ? view.getRight() + params(view).rightMargin : view.getBottom() + params(view).bottomMargin;
        }
    }
}
