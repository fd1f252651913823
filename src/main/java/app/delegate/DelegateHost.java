/*
 * Routes many unrelated callback and helper interfaces onto one stored target object, which each
 * method casts to the type it works on: a stream period, a leanback grid layout manager, a decode
 * pipeline, a media codec, a metadata bundle, a header multimap, a merged period, a stream source
 * or a dialog fragment. Constructors fix both the target and an integer kind, and the load
 * callbacks switch on that kind to pick a branch. A host therefore answers only the calls that
 * match what it was built with, and any other call fails its cast. The stream-period methods share
 * state on their target: seek positions, loaders, fallback and error fields.
 */
package app.delegate;

import cache.StateCache;
import collect.FixedList;
import collect.ResultList;
import common.PlaybackFailure;
import config.Settings;
import decode.DecodeContext;
import decode.DecodeState;
import decoder.CryptoData;
import dialog.DialogBuilder;
import drm.DrmCallback;
import drm.KeyRequest;
import drm.ProvisionRequest;
import events.EventObserver;
import fallback.FallbackHandler;
import headers.HeaderMultimap;
import helper.ContextHelper;
import layout.AxisPair;
import loader.LoadCallback;
import loader.LoadErrorAction;
import loader.Loadable;
import loader.Loader;
import media.FormatGroup;
import merge.ChildIndex;
import merge.ChildPeriod;
import merge.MergedPeriod;
import meta.KeyTypeMap;
import node.LayoutNode;
import pipeline.Pipeline;
import registry.HandlerRegistry;
import requests.RequestBuilder;
import source.ContinueCallback;
import source.FormatGroupArray;
import source.LoadingUnit;
import source.PeriodCallback;
import state.ChildStates;
import steps.Step;
import util.Assertions;
import util.Util;
import util.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.PendingActionQueue;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.WindowAxis;
import androidx.leanback.widget.GridListener;

import com.fongmi.android.tv.App;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class DelegateHost implements LoadCallback,
        ContinueCallback, androidx.lifecycle.Observer,
        FallbackHandler, androidx.leanback.widget
        .GridProvider, GridListener,
        androidx.media3.exoplayer.mediacodec.MediaCodecBufferEnqueuer, PeriodCallback, EventObserver,
        DrmCallback {

    /**
     * Read by onLoadCanceled, onLoadStarted and onLoadError, where case 1 treats the target as a
     * StreamPeriod and the loadable as a DataLoadable, and every other value takes the default
     * branch; the int constructor also switches on it to choose the target it creates.
     */
    public int kind;
    /**
     * Final and set once by a constructor, so every method that reads it relies on the constructor
     * having stored the type it casts to; a mismatch surfaces as ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Always replaces preparationError with a fresh IOException carrying tag as its message; e is
     * chained as the cause only when non-null, so setException("x", null) stores an exception with
     * no cause.
     */
    public void setException(String tag, IOException e) {
        ((StreamPeriod) target).preparationError = e == null ? new IOException(tag) : new IOException(tag, e);
    }

    /**
     * Adapter positions are shifted by the pre-layout delta before lookup, e.g. i = 5 with delta 2
     * finds the view at 3; when the low two bits of mFlag equal 1 the view is scrapped or recycled
     * by its child index, otherwise removed and recycled.
     */
    public void removeItem(int i) {
        GridLayoutManager layoutManager = (GridLayoutManager) target;
        View view = layoutManager.findViewByPosition(i - layoutManager.mPositionDeltaInPreLayout);
        if ((layoutManager.mFlag & 3) == 1) {
            layoutManager.scrapOrRecycleView(layoutManager.mRecycler, layoutManager.mChildHelper.indexOfChild(view), view);
        } else {
            layoutManager.removeAndRecycleView(view, layoutManager.mRecycler);
        }
    }

    /**
     * An edge of Integer.MIN_VALUE or MAX_VALUE means no edge was given, and it is replaced by the
     * padded start of the primary axis in the current flow direction.
     */
    public void addItem(Object item, int index, int size, int row, int edge) {
        View view = (View) item;
        GridLayoutManager layoutManager = (GridLayoutManager) target;
        if (edge == Integer.MIN_VALUE || edge == Integer.MAX_VALUE) {
            boolean reversed = layoutManager.mGrid.mReversedFlow;
            AxisPair axes = layoutManager.mWindowAlignment;
            if (!reversed) {
                edge = ((WindowAxis) axes.primary).paddingMin;
            } else {
                // In reversed flow items grow back from the far padded edge, e.g. axis size 1000
                // with paddingMax 40 gives edge 960.
                WindowAxis axis = (WindowAxis) axes.primary;
                edge = axis.size - axis.paddingMax;
            }
        }
        int end;
        int start;
        // Forward flow places the item after the edge and reversed flow before it: edge 960 with
        // size 200 gives 960 to 1160 forward but 760 to 960 reversed.
        if (!layoutManager.mGrid.mReversedFlow) {
            end = size + edge;
            start = edge;
        } else {
            start = edge - size;
            end = edge;
        }
        // The secondary coordinate is the row's start plus secondary padding, less the current
        // secondary scroll, so rows stay aligned while scrolled sideways.
        int top = layoutManager.getRowStartSecondary(row)
                + ((WindowAxis) layoutManager.mWindowAlignment.secondary).paddingMin
                - layoutManager.mScrollOffsetSecondary;
        ChildStates childStates = layoutManager.mChildrenStates;
        // Saved child states are keyed by the decimal string of the adapter index, and they are
        // restored before layoutChild so the view lays out with its saved hierarchy state.
        if ((StateCache) childStates.store != null) {
            String key = Integer.toString(index);
            SparseArray states = (SparseArray) ((StateCache) childStates.store).get(key);
            if (states != null) {
                view.restoreHierarchyState(states);
            }
        }
        ((GridLayoutManager) target).layoutChild(row, start, end, top, view);
        // Scroll limits are left alone during pre-layout, whose positions are only provisional.
        if (!layoutManager.mState.mInPreLayout) {
            layoutManager.updateScrollLimits();
        }
        // The pending smooth scroller is advanced only when the low two bits of mFlag are not 1.
        if ((layoutManager.mFlag & 3) != 1) {
            androidx.leanback.widget.PendingMoveSmoothScroller scroller = layoutManager.mPendingMoveSmoothScroller;
            if (scroller != null) {
                boolean staggered = scroller.mStaggeredGrid;
                GridLayoutManager manager = scroller.layoutManager;
                if (staggered) {
                    int pending = scroller.mPendingMoves;
                    if (pending != 0) {
                        scroller.mPendingMoves = manager.processSelectionMoves(pending, true);
                    }
                }
                int pending = scroller.mPendingMoves;
                // Stops the scroller once no moves remain, or when moving forward and the last
                // item exists, or moving backward and the first item exists, leaving the target on
                // the current focus position.
                if (pending == 0 || pending > 0 && manager.hasCreatedLastItem()
                        || scroller.mPendingMoves < 0 && manager.hasCreatedFirstItem()) {
                    scroller.mTargetPosition = manager.mFocusPosition;
                    scroller.stop();
                }
            }
        }
    }

    /**
     * Tries each registered step in array order, skipping null slots; the first step that reports
     * handled resets attempts to 0 and ends the search with true. An empty registry or no handling
     * step gives false and leaves attempts unchanged.
     */
    public boolean tryFallbacks(DecodeState state, int bytePtr, boolean isMajor) {
        Pipeline host = (Pipeline) target;
        Settings settings = (Settings) host.config;
        HandlerRegistry registry = settings.registry;
        DecodeContext decodeContext = (DecodeContext) host.context;
        for (Step step : (Step[]) registry.entries) {
            if (step != null) {
                boolean handled = step.apply(state, bytePtr, decodeContext, isMajor, settings);

                // The settings status is copied back after every applied step, handled or not, so
                // state reflects the last step that ran.
                state.status = settings.status.value;

                if (handled) {
                    state.attempts = 0;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only schedules a commit on the fragment's pending-action queue; dispatchToFragment is the
     * path that executes queued actions at once.
     */
    public void notifyFragmentChanged() {
        ((androidx.fragment.app.ManagedFragment) target).pendingActions.scheduleCommit();
    }

    @Override
    public void dispatchToFragment() {
        ((PendingActionQueue) target).execPendingActions();
    }

    /**
     * Posting to the period's handler defers the task to that handler's thread instead of running
     * it inline in this call.
     */
    @Override
    public void scheduleRefresh() {
        StreamPeriod period = (StreamPeriod) target;
        period.handler.post(new PeriodTask(period, 1));
    }

    /**
     * Writes into the shared static sTempRect, so the bounds are read straight away; orientation 0
     * returns the width with margins, any other orientation the height.
     */
    public int getSize(int i) {
        GridLayoutManager layoutManager = (GridLayoutManager) target;
        View viewForPosition = layoutManager.findViewByPosition(i - layoutManager.mPositionDeltaInPreLayout);
        Rect rect = GridLayoutManager.sTempRect;
        layoutManager.getDecoratedBoundsWithMargins(rect, viewForPosition);
        if (layoutManager.mOrientation == 0) {
            return rect.width();
        } else {
            return rect.height();
        }
    }

    /**
     * Nothing is buffered here, so there is nothing to flush.
     */
    @Override
    public void flush() {
    }

    /**
     * Each track gets a loader tagged with its list index, and the loader is added to the period's
     * list before it starts, so it can be found there while loading; the timeline is updated once
     * after all loaders started, and an empty list only updates the timeline.
     */
    public void addTracks(SessionTiming timing, ResultList tracks) {
        int count = 0;
        while (count < tracks.size()) {
            TrackInfo track = (TrackInfo) tracks.get(count);
            TrackLoader trackLoader = new TrackLoader((StreamPeriod) target, track, count, ((StreamPeriod) target).loadListener);
            ((StreamPeriod) target).loaders.add(trackLoader);
            trackLoader.start();
            count++;
        }
        StreamPeriod.listener((StreamPeriod) target).updateTimeline(timing);
    }

    /**
     * Provisioning requests are not handled by this host and always throw.
     */
    @Override
    public byte[] getRequestBytes(ProvisionRequest request) {
        throw new UnsupportedOperationException();
    }

    /**
     * Obtains the view for a shifted adapter position, stores it in item[0] and returns its
     * measured size with margins along the primary axis. Views whose holder is marked removed skip
     * adding, focus and measuring but are still returned.
     */
    public int createItem(int index, boolean append, Object[] item, boolean disappearing) {
        GridLayoutManager layoutManager = (GridLayoutManager) target;
        View viewForPosition = layoutManager.getViewForPosition(index - layoutManager.mPositionDeltaInPreLayout);
        if (!((androidx.leanback.widget.GridLayoutParams) viewForPosition.getLayoutParams()).mViewHolder.isRemoved()) {
            // append adds at the end (index -1) and otherwise at the front (index 0); disappearing
            // is passed through as the third argument.
            if (disappearing) {
                if (append) {
                    layoutManager.addViewInt(viewForPosition, -1, true);
                } else {
                    layoutManager.addViewInt(viewForPosition, 0, true);
                }
            } else if (append) {
                layoutManager.addViewInt(viewForPosition, -1, false);
            } else {
                layoutManager.addViewInt(viewForPosition, 0, false);
            }
            int visibility = layoutManager.mChildVisibility;
            // A child visibility of -1 leaves the view's own visibility untouched.
            if (visibility != -1) {
                viewForPosition.setVisibility(visibility);
            }
            androidx.leanback.widget.PendingMoveSmoothScroller scroller = layoutManager.mPendingMoveSmoothScroller;
            // For non-staggered grids, pending moves are spent by stepping one row count at a time
            // from the focus in the direction of the moves, each suitable view taking focus and
            // consuming one move. E.g. focus 4, 2 rows, 2 moves checks 6 then 8, ending at 8 with
            // no moves left.
            if (scroller != null && !scroller.mStaggeredGrid) {
                int pending = scroller.mPendingMoves;
                if (pending != 0) {
                    GridLayoutManager manager = scroller.layoutManager;
                    int position;
                    if (pending > 0) {
                        position = manager.mFocusPosition + manager.mNumRows;
                    } else {
                        position = manager.mFocusPosition - manager.mNumRows;
                    }
                    View focusView = null;
                    while (scroller.mPendingMoves != 0) {
                        View candidate = scroller.scrollTarget.layoutManager.findViewByPosition(position);
                        // A missing view at the next position ends the walk with the remaining
                        // moves unspent.
                        if (candidate == null) {
                            break;
                        }
                        Objects.requireNonNull(manager);
                        // A candidate qualifies only if visible and, while the manager holds
                        // focus, able to take focus; non-qualifying views are stepped over without
                        // consuming a move.
                        if (candidate.getVisibility() == View.VISIBLE && (!manager.hasFocus() || candidate.hasFocusable())) {
                            manager.mFocusPosition = position;
                            manager.mSubFocusPosition = 0;
                            int remaining = scroller.mPendingMoves;
                            if (remaining > 0) {
                                remaining--;
                            } else {
                                remaining++;
                            }
                            scroller.mPendingMoves = remaining;
                            focusView = candidate;
                        }
                        if (scroller.mPendingMoves > 0) {
                            position += manager.mNumRows;
                            continue;
                        }
                        position -= manager.mNumRows;
                    }
                    // Bit 0x20 is set only for the duration of requestFocus and cleared
                    // afterwards, so code reached from the focus request sees it set.
                    if (focusView != null && manager.hasFocus()) {
                        manager.mFlag |= 0x20;
                        focusView.requestFocus();
                        manager.mFlag &= ~0x20;
                    }
                }
            }
            if (viewForPosition.findFocus() != null) {
                ((androidx.leanback.widget.GridLayoutParams) viewForPosition.getLayoutParams()).getClass();
            }
            int flags = layoutManager.mFlag;
            // Outside the mode where the low bits equal 1, selection is dispatched when this index
            // is the focused one with no sub-focus and no pending scroller.
            if ((flags & 3) != 1) {
                if (index == layoutManager.mFocusPosition && layoutManager.mSubFocusPosition == 0 && layoutManager.mPendingMoveSmoothScroller == null) {
                    layoutManager.dispatchChildSelected();
                }
            } else if ((flags & 4) == 0) {
                int pendingFlag = flags & 0x10;
                if (pendingFlag != 0 || index != layoutManager.mFocusPosition
                        || layoutManager.mSubFocusPosition != 0) {
                    if (pendingFlag != 0 && index >= layoutManager.mFocusPosition && viewForPosition.hasFocusable()) {
                        layoutManager.mFocusPosition = index;
                        layoutManager.mSubFocusPosition = 0;
                        layoutManager.mFlag &= ~0x10;
                        layoutManager.dispatchChildSelected();
                    }
                } else {
                    layoutManager.dispatchChildSelected();
                }
            }
            // Measured last so the returned size reflects the added view.
            layoutManager.measureChild(viewForPosition);
        }
        item[0] = viewForPosition;
        if (layoutManager.mOrientation == 0) {
            return GridLayoutManager.getDecoratedMeasuredWidthWithMargin(viewForPosition);
        } else {
            return GridLayoutManager.getDecoratedMeasuredHeightWithMargin(viewForPosition);
        }
    }

    /**
     * Matches the session's track timings to selected tracks by URI path, drops seeking support
     * when a selected track has no timing, pushes timestamps and sequence numbers into the
     * matching loadables, and then settles any pending seek.
     */
    public void onPlaybackStarted(long timeUs, FixedList timings) {
        ArrayList arrayList = new ArrayList(timings.size());

        for (int i = 0; i < timings.size(); i++) {
            String path = ((TrackTiming) timings.get(i)).uri.getPath();
            // A timing URI without a path fails here before anything is compared.
            Assertions.checkNotNull(path);
            arrayList.add(path);
        }

        // Selected tracks are compared by path only; any selected track missing from the timings
        // reports seeking as unsupported, and if a seek is in progress it is cleared, finished and
        // loading resumes with selectionChanged set.
        for (int i = 0; i < StreamPeriod.selectedTracks((StreamPeriod) target).size(); i++) {
            if (!arrayList.contains(((LoadableTrack) StreamPeriod.selectedTracks((StreamPeriod) target).get(i)).uri().getPath())) {
                StreamPeriod.listener((StreamPeriod) target).onSeekingUnsupported();
                if (StreamPeriod.isSeeking((StreamPeriod) target)) {
                    ((StreamPeriod) target).selectionChanged = true;
                    StreamPeriod.clearSeek((StreamPeriod) target);
                    StreamPeriod.finishSeek((StreamPeriod) target);
                    StreamPeriod.resumeLoading((StreamPeriod) target);
                }
            }
        }

        for (int i = 0; i < timings.size(); i++) {
            TrackTiming timing = (TrackTiming) timings.get(i);
            Uri uri = timing.uri;
            DataLoadable loadable = null;
            // The first non-canceled loader whose track URI equals the timing URI exactly supplies
            // the loadable; canceled loaders are skipped, and a timing with no match is ignored.
            for (int j = 0; j < ((StreamPeriod) target).loaders.size(); j++) {
                TrackLoader trackLoader = (TrackLoader) ((StreamPeriod) target).loaders.get(j);
                if (!trackLoader.canceled) {
                    LoadableTrack track = ((TrackLoader) ((StreamPeriod) target).loaders.get(j)).track;
                    if (track.uri().equals(uri)) {
                        loadable = track.loadable;
                        break;
                    }
                }
            }
            if (loadable != null) {
                long timestamp = timing.timestamp;
                loadable.setTimestamp(timestamp);
                loadable.setSequenceNumber(timing.sequenceNumber);
                // The loadable is seeked to timeUs with the timing's timestamp only while a seek
                // is in progress and the requested and pending positions agree.
                if (StreamPeriod.isSeeking((StreamPeriod) target) && StreamPeriod.requestedPosition((StreamPeriod) target) == StreamPeriod.pendingPosition((StreamPeriod) target)) {
                    loadable.seekTo(timeUs, timestamp);
                }
            }
        }

        // A seek whose requested and pending positions match is finished; otherwise the period
        // seeks again internally. Without a seek, a queued position other than the sentinel
        // -9223372036854775807L is honoured only while a fallback is active.
        if (StreamPeriod.isSeeking((StreamPeriod) target)) {
            long requestedPosition = StreamPeriod.requestedPosition((StreamPeriod) target);
            long pendingPosition = StreamPeriod.pendingPosition((StreamPeriod) target);
            StreamPeriod.clearSeek((StreamPeriod) target);
            if (requestedPosition == pendingPosition) {
                StreamPeriod.finishSeek((StreamPeriod) target);
            } else {
                ((StreamPeriod) target).seekInternal(StreamPeriod.pendingPosition((StreamPeriod) target));
            }
        } else if (StreamPeriod.queuedPosition((StreamPeriod) target) != -9223372036854775807L && ((StreamPeriod) target).fallbackActive) {
            ((StreamPeriod) target).seekInternal(StreamPeriod.queuedPosition((StreamPeriod) target));
            StreamPeriod.resumeLoading((StreamPeriod) target);
        }
    }

    /**
     * Input always starts at offset 0 of the codec's buffer.
     */
    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Acts only for a non-null owner and a fragment that shows a dialog: a parentless view becomes
     * the dialog's content view, nothing happens when no dialog exists yet, and a view already
     * inside a parent throws.
     */
    @Override
    public void onChanged(Object obj) {
        if (((androidx.lifecycle.LifecycleOwner) obj) != null) {
            androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) target;
            if (fragment.showsDialog) {
                View view = fragment.requireView();
                if (view.getParent() == null) {
                    if (fragment.dialog != null) {
                        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("DialogFragment ");
                            sb.append(this);
                            sb.append(" setting the content view on ");
                            sb.append(fragment.dialog);
                            Log.d("FragmentManager", sb.toString());
                        }
                        fragment.dialog.setContentView(view);
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
        }
    }

    /**
     * Stores kind and target as given, with no check that the target matches what that kind's
     * methods cast to.
     */
    public DelegateHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The HashMap copy takes the properties as they are now, so later changes to the builder's map
     * are not seen, and the unmodifiable wrapper rejects writes.
     */
    public DelegateHost(RequestBuilder requestBuilder) {
        this.kind = 19;
        this.target = Collections.unmodifiableMap(new HashMap(requestBuilder.properties));
    }

    public DelegateHost(ResultList tracks) {
        this.kind = 4;
        this.target = FixedList.copyOf(tracks);
    }

    public DelegateHost(Context context) {
        this.kind = 29;
        ContextHelper helper = new ContextHelper(context);
        this.target = helper;
    }

    /**
     * The dialog is built on the application's current activity, and the view itself must also
     * implement OnDismissListener or the cast on the next line throws.
     */
    public DelegateHost(View view) {
        this.kind = 27;
        this.target = new DialogBuilder(App.instance.activity).setView(view).create();
        ((Dialog) target).setOnDismissListener((DialogInterface.OnDismissListener) view);
    }

    public DelegateHost(byte[] bytes) {
        this.kind = 26;
        // Rejects null immediately; getPropertyBytes later returns this same array instance.
        Objects.requireNonNull(bytes);
        this.target = bytes;
    }

    /**
     * For kind 1, when something is already buffered, the first loader whose track holds this
     * exact loadable is canceled and the sender mode set to 1; with nothing buffered, a fallback
     * is retried unless one is already active. Other kinds do nothing.
     */
    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtime, long loadDurationMs) {
        switch (kind) {
            case 1:
                DataLoadable dataLoadable = (DataLoadable) loadable;
                StreamPeriod period = (StreamPeriod) target;

                if (period.bufferedPosition() != 0L) {
                    for (int i = 0; i < period.loaders.size(); i++) {
                        TrackLoader trackLoader = (TrackLoader) period.loaders.get(i);
                        if (trackLoader.track.loadable == dataLoadable) {
                            trackLoader.cancel();
                            break;
                        }
                    }
                    period.sender.mode = 1;
                } else if (!period.fallbackActive) {
                    StreamPeriod.retryFallback(period);
                }
                break;
            default:
                SimpleLoadable simpleLoadable = (SimpleLoadable) loadable;
                break;
        }
    }

    /**
     * Neither branch acts; the casts only check the loadable type, throwing on a mismatch.
     */
    @Override
    public void onLoadStarted(Loadable loadable, long elapsedRealtime, long loadDurationMs, boolean canceled) {
        switch (kind) {
            case 1:
                DataLoadable dataLoadable = (DataLoadable) loadable;
                break;
            default:
                SimpleLoadable simpleLoadable = (SimpleLoadable) loadable;
                break;
        }
    }

    /**
     * The framework CryptoInfo is passed with offset 0, as in queueInputBuffer.
     */
    @Override
    public void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo cryptoInfo = cryptoData.frameworkCryptoInfo;
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        KeyTypeMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        // Keys absent from the metadata type table are accepted; known keys are accepted only when
        // registered with type 2, otherwise the IllegalArgumentException names the key.
        if (!keyTypes.containsKey(key) || keyTypes.getOrDefault(key, null).intValue() == 2) {
            ((Bundle) target).putParcelable(key, bitmap);
            return;
        }
        throw new IllegalArgumentException(ViewUtils.concatThree("The ", key, " key cannot be used to put a Bitmap"));
    }

    /**
     * Duration is taken from the span between start and end, e.g. start 1000 and end 6000 give
     * 5000 ms converted to microseconds. An end equal to the sentinel -9223372036854775807L marks
     * the source live and not seekable, any other end seekable and not live.
     */
    public void updateTimeline(SessionTiming timing) {
        long startMs = timing.startMs;
        long endMs = timing.endMs;
        long durationUs = Util.msToUs(endMs - startMs);
        StreamSource streamSource = (StreamSource) target;

        streamSource.durationUs = durationUs;
        streamSource.seekable = endMs != -9223372036854775807L;
        streamSource.live = endMs == -9223372036854775807L;
        // The placeholder flag is cleared before refreshTimeline so the refresh publishes the new
        // values.
        streamSource.placeholder = false;
        streamSource.refreshTimeline();
    }

    /**
     * Holds no resources to release.
     */
    @Override
    public void shutdown() {
    }

    /**
     * Needs no start-up work.
     */
    @Override
    public void start() {
    }

    /**
     * Forwards the bundle unchanged to the codec.
     */
    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    public void putString(String key, String value) {
        KeyTypeMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        // Same rule as putBitmap, except that a known key must be registered with type 1.
        if (!keyTypes.containsKey(key) || keyTypes.getOrDefault(key, null).intValue() == 1) {
            ((Bundle) target).putCharSequence(key, value);
            return;
        }
        throw new IllegalArgumentException(ViewUtils.concatThree("The ", key, " key cannot be used to put a String"));
    }

    /**
     * Returns the bytes stored at construction whatever the UUID or request.
     */
    @Override
    public byte[] getPropertyBytes(UUID uuid, KeyRequest request) {
        return (byte[]) target;
    }

    /**
     * Each call wraps this host in a new HeaderSet.
     */
    public HeaderSet createProxy() {
        return new HeaderSet(this);
    }

    /**
     * A TransportFailure with no active fallback starts a fallback and is not stored; every other
     * failure, or a TransportFailure during fallback, becomes the period's playbackError.
     */
    public void onPlaybackError(PlaybackFailure failure) {
        if ((failure instanceof TransportFailure) && !((StreamPeriod) target).fallbackActive) {
            StreamPeriod.retryFallback((StreamPeriod) target);
        } else {
            ((StreamPeriod) target).playbackError = failure;
        }
    }

    public int getEdge(int i) {
        GridLayoutManager layoutManager = (GridLayoutManager) target;
        View viewForPosition = layoutManager.findViewByPosition(i - layoutManager.mPositionDeltaInPreLayout);
        // Bit 0x40000 of mFlag selects the decorated end of the view instead of its start.
        if ((layoutManager.mFlag & 0x40000) != 0) {
            return layoutManager.mOrientationHelper.getDecoratedEnd(viewForPosition);
        } else {
            return layoutManager.mOrientationHelper.getDecoratedStart(viewForPosition);
        }
    }

    /**
     * Adds the pre-layout delta so counts line up with the shifted positions, e.g. 10 items and
     * delta 2 give 12.
     */
    public int getCount() {
        return ((GridLayoutManager) target).mState.getItemCount() + ((GridLayoutManager) target).mPositionDeltaInPreLayout;
    }

    @Override
    public void maybeThrowException() {
    }

    /**
     * Clears seekable before refreshing so the refreshed timeline shows the source as not
     * seekable.
     */
    public void onSeekingUnsupported() {
        ((StreamSource) target).seekable = false;
        ((StreamSource) target).refreshTimeline();
    }

    /**
     * Counts down pending children and, once the count reaches zero or below, flattens every
     * child's groups in child order into one array and reports the merged period as prepared. E.g.
     * children with 2 and 3 groups yield 5 groups, the first two from child 0.
     */
    public void onChildPrepared() {
        MergedPeriod merged = (MergedPeriod) target;
        merged.pendingChildren--;
        if (merged.pendingChildren <= 0) {
            int i = 0;
            // The first pass only sizes the array, so it is exactly the total group count before
            // copying.
            for (ChildPeriod child : merged.children) {
                child.checkPrepared();
                i += child.groups.length;
            }
            FormatGroup[] groups = new FormatGroup[i];
            ChildPeriod[] children = merged.children;
            int length = children.length;
            int childIndex = 0;
            int groupIndex = 0;
            while (childIndex < length) {
                ChildPeriod child = children[childIndex];
                child.checkPrepared();
                int count = child.groups.length;
                for (int j = 0; j < count; j++) {
                    child.checkPrepared();
                    groups[groupIndex] = child.groups.get(j);
                    groupIndex++;
                }
                childIndex++;
            }
            merged.trackGroups = new FormatGroupArray(groups);
            merged.callback.onPrepared(merged);
        }
    }

    /**
     * Whichever child asks, the request is forwarded for the merged period as a whole.
     */
    @Override
    public void onContinueLoadingRequested(LoadingUnit unit) {
        ChildPeriod child = (ChildPeriod) unit;
        MergedPeriod merged = (MergedPeriod) target;
        merged.callback.onContinueLoadingRequested(merged);
    }

    /**
     * Kind 1 never retries except for bind failures: before preparation the error becomes
     * preparationError, and afterwards other errors become a PlaybackFailure naming the loadable's
     * URI. Other kinds never retry.
     */
    @Override
    public LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtime, long loadDurationMs, IOException error, int errorCount) {
        switch (kind) {
            case 1: {
                DataLoadable dataLoadable = (DataLoadable) loadable;
                StreamPeriod period = (StreamPeriod) target;
                if (!period.prepared) {
                    period.preparationError = error;
                } else if (error.getCause() instanceof BindException) {
                    // The post-increment compares the old count, so counts 0, 1 and 2 retry and
                    // the fourth bind failure gives up; nothing here resets the count.
                    if (period.bindRetryCount++ < 3) {
                        return Loader.RETRY;
                    }
                } else {
                    period.playbackError = new PlaybackFailure(dataLoadable.info.uri.toString(), error);
                }
                return Loader.DONT_RETRY;
            }
            default: {
                SimpleLoadable simpleLoadable = (SimpleLoadable) loadable;
                if (!((LoadOwner) target).canceled) {
                    ((LoadOwner) target).listener.getClass();
                }
                return Loader.DONT_RETRY;
            }
        }
    }

    public DelegateHost(int i) {
        this.kind = i;
        // Kinds 8, 22 and 24 get a Bundle, a ChildIndex or a SparseArray; every other kind,
        // including 0, gets a header multimap that addHeader can write into.
        switch (i) {
            case 8:
                this.target = new Bundle();
                break;
            case 22:
                this.target = new ChildIndex(5);
                break;
            case 24:
                this.target = new SparseArray();
                break;
            default:
                this.target = new HeaderMultimap(15);
        }
    }

    /**
     * Built as kind 0, so the target is a header multimap; User-Agent and CSeq are always added,
     * and Session only when a session id is given.
     */
    public DelegateHost(String userAgent, String sessionId, int cSeq) {
        this(0);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    // Packs eight 4-bit values into one int, the first argument in the lowest bits.
    public static int packNibbles(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7) {
        // E.g. arguments 1 through 8 give 0x87654321; values above 15 are ORed into the
        // neighbouring nibbles.
        return n0 | n1 << 4 | (n3 << 4 | n2) << 8 | ((n7 << 4 | n6) << 8 | (n5 << 4 | n4)) << 16;
    }

    public void addHeaderLines(List lines) {
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.get(i);
            int sdkLevel = Util.sdkLevel;
            // Splitting at the first colon and one optional whitespace character, limited to two
            // parts, keeps later colons in the value, so "Host: a:b" gives name Host and value
            // a:b; lines without a colon are skipped.
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    // LinearFlowLayout's listener call: the code names no kind that takes a node's layout over.
    public boolean onLayout(LayoutNode node, int count, boolean measure) {
        return false;
    }

    /**
     * Both name and value are trimmed and the name canonicalised, so " cseq " and "CSeq" map to
     * whatever form HeaderSet.canonicalName gives them.
     */
    public void addHeader(String name, String value) {
        ((HeaderMultimap) target).put(HeaderSet.canonicalName(name.trim()), value.trim());
    }

}
