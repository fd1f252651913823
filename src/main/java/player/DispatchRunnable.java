/*
 * Runs one of several unrelated actions from a single Runnable, chosen by the integer kind fixed
 * at construction. target, arg1 and arg2 are cast to whatever types the chosen branch expects, so
 * a caller must pair each kind with matching argument types or run() throws ClassCastException.
 * The actions update a media period queue tracker, forward session, format, DRM and load events to
 * listeners, restart a web parser, register a remote channel handler, write bytes, load emoji
 * metadata on an executor, sync a surface, run a search, and post a callable's result to LiveData.
 */
package player;

import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.tencent.smtt.sdk.QbSdk;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several posted actions; {@code kind} selects the action and how the three arguments are used.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 10 pick a dedicated branch; any other value falls through to the default branch,
     * which posts a callable's result to LiveData.
     */
    public final int kind;
    public final Object target, arg1, arg2;

    /**
     * Stores the arguments without checking them; their types are only enforced by the casts in
     * run().
     */
    public DispatchRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // arg1 is a builder whose built list replaces the tracker's queue as a fixed copy.
                // Only a non-empty list sets the playing period to its first element and the
                // reading period to arg2, so an empty list leaves both periods as they were.
                MediaPeriodQueue queue = (MediaPeriodQueue) this.target;
                Objects.requireNonNull(queue);
                collect.ResultList periods = ((collect.ListBuilder) this.arg1).build();
                analytics.AnalyticsCollector collector = queue.analyticsCollector;
                common.PlayerHandle handle = collector.player;
                Objects.requireNonNull(handle);
                tracking.QueueTracker tracker = collector.queueTracker;
                Objects.requireNonNull(tracker);
                tracker.mediaPeriodQueue = collect.FixedList.copyOf(periods);
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (source.MediaPeriodId) periods.get(0);
                    source.MediaPeriodId readingPeriod = (source.MediaPeriodId) this.arg2;
                    Objects.requireNonNull(readingPeriod);
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is recomputed only when it is unset. The timeline refresh
                // then casts the handle to PlayerImpl, so any other handle type fails here.
                if ((source.MediaPeriodId) tracker.currentPeriod == null) {
                    tracker.currentPeriod = tracking.QueueTracker.findCurrentPeriod(handle, (collect.FixedList) tracker.mediaPeriodQueue, (source.MediaPeriodId) tracker.playingPeriod, (common.Period) tracker.period);
                }
                tracker.updateTimelines(((PlayerImpl) handle).getCurrentTimeline());
                break;
            case 1:
                // Unwraps holder, then forwarder, then collector. arg1 must be a Pair of window
                // index and period id, and arg2 is the exception.
                analytics.AnalyticsCollector sessionCollector = (analytics.AnalyticsCollector) ((SourceEventForwarder) ((support.ListenerHolder) this.target).listener).eventListener;
                Pair pair = (Pair) this.arg1;
                sessionCollector.onSessionError((Integer) pair.first, (source.MediaPeriodId) pair.second, (Exception) this.arg2);
                break;
            case 2:
                support.ListenerHolder holder = (support.ListenerHolder) this.target;
                Objects.requireNonNull(holder);
                PlayerImpl playerImpl = ((ComponentListener) (audio.AudioEventListener) holder.listener).player;
                Objects.requireNonNull(playerImpl);
                analytics.AnalyticsCollector formatCollector = playerImpl.analyticsCollector;
                analytics.EventTime eventTime = formatCollector.createEventTime();
                // The same eventTime instance goes both into the FormatEvent and to sendEvent.
                // arg1 is the format and arg2 the reuse evaluation.
                formatCollector.sendEvent(eventTime, 1009, new analytics.FormatEvent(eventTime, (common.TrackFormat) this.arg1, (ReuseEvaluation) this.arg2, 1));
                break;
            case 3:
                views.WebParser parser = (views.WebParser) this.target;
                Objects.requireNonNull(parser);
                // With the "parse_webview" preference at 0, which is also the value when it is
                // unset, the system WebView is forced; any other value lifts the forcing. This is
                // set before the new parser is created and started.
                if (com.github.catvod.utils.Prefs.getInt("parse_webview", 0) == 0) {
                    QbSdk.forceSysWebView();
                } else {
                    QbSdk.unForceSysWebView();
                }
                // The new parser reuses the old parser's key, from, script and callback, taking
                // the map from arg1 and the string from arg2.
                new views.WebParser(App.instance).start(parser.key, parser.from, (Map) this.arg1, (String) this.arg2, parser.script, parser.callback, false);
                break;
            case 4:
                // The session name comes from arg1. A handler is registered under the channel's id
                // only if the channel has one, and update() runs either way.
                remote.Session session = (remote.Session) ((remote.SessionRequest) this.target).connection.session;
                session.name = (String) this.arg1;
                remote.Channel channel = (remote.Channel) this.arg2;
                remote.ChannelHandler handler = channel.getHandler();
                remote.SessionState state = session.state;
                if (handler != null) {
                    remote.Registry registry = state.registry;
                    int id = channel.getId();
                    remote.HandlerTable table = registry.handlers;
                    Integer integer = id;
                    // put replaces any handler already stored for the same id.
                    table.byId.put(integer, handler);
                    state.changed = true;
                }
                state.update();
                break;
            case 5:
                remote.StreamWriter writer = (remote.StreamWriter) this.target;
                byte[] bArr = (byte[]) this.arg1;
                Objects.requireNonNull(writer);
                try {
                    // A write exception does not leave run(). If the owner is still open, its
                    // listener must be non-null or a NullPointerException is thrown.
                    writer.out.write(bArr);
                } catch (Exception e) {
                    if (!writer.owner.closed) {
                        Objects.requireNonNull(writer.owner.listener);
                    }
                }
                break;
            case 6:
                androidx.emoji2.text.BackgroundDefaultLoader defaultLoader = (androidx.emoji2.text.BackgroundDefaultLoader) this.target;
                loader.LoaderCallback callback = (loader.LoaderCallback) this.arg1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg2;
                Objects.requireNonNull(defaultLoader);
                try {
                    emoji.EmojiConfig config = androidx.leanback.transition.LibraryHelpers.createDefaultEmojiConfig(defaultLoader.context);
                    // A null config becomes an exception that the catch below reports through
                    // callback.onFailed.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.FontRequestMetadataLoader fontLoader = (androidx.emoji2.text.FontRequestMetadataLoader) config.metadataLoader;
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    ((androidx.emoji2.text.MetadataRepoLoader) config.metadataLoader).load(new androidx.emoji2.text.ExecutorShutdownCallback(callback, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any Throwable, including the missing-provider error above, goes to the
                    // callback, and then the executor is shut down.
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                break;
            case 7:
                drm.DrmEventDispatcher drmDispatcher = (drm.DrmEventDispatcher) this.target;
                ((drm.DrmEventListener) this.arg1).onSessionError(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId, (Exception) this.arg2);
                break;
            case 8:
                dispatch.SourceEventDispatcher sourceDispatcher = (dispatch.SourceEventDispatcher) this.target;
                int windowIndex = sourceDispatcher.windowIndex;
                source.MediaPeriodId periodId = (source.MediaPeriodId) sourceDispatcher.mediaPeriodId;
                source.SourceEventListener sourceListener = (source.SourceEventListener) this.arg1;
                source.LoadData loadData = (source.LoadData) this.arg2;
                // arg1 is the listener and arg2 the load data, paired with the dispatcher's window
                // index and period id.
                sourceListener.onLoadEvent(windowIndex, periodId, loadData);
                break;
            case 9:
                video.SurfaceSyncCompat surfaceSync = (video.SurfaceSyncCompat) this.target;
                Objects.requireNonNull(surfaceSync);
                // getRootSurfaceControl returns null when the view is not attached to a window. In
                // that case nothing below runs, not even the arg2 runnable.
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.arg1).getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    // A new sync group is stored on surfaceSync, and checkState fails if adding
                    // the root surface control returns false. arg2 runs after the add and before
                    // the transaction is applied on draw.
                    util.Preconditions.checkState((surfaceSync.syncGroup = video.SyncGroups.create()).add(rootSurfaceControl, new tasks.IndexedRunnable(7)));
                    ((Runnable) this.arg2).run();
                    analytics.SurfaceApi.applyTransactionOnDraw(rootSurfaceControl, androidx.media3.exoplayer.mediacodec.SurfaceControlCompat.newTransaction());
                }
                return;
            case 10:
                Site site = (Site) this.arg1;
                String keyword = (String) this.arg2;
                VideoActivity videoActivity = (VideoActivity) this.target;
                Objects.requireNonNull(videoActivity);
                try {
                    // Searches the arg1 site for the arg2 keyword; any Throwable is discarded.
                    videoActivity.viewModel.searchContent(site, keyword, true);
                } catch (Throwable t) {
                }
                break;
            default:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) this.arg1;
                Callable callable = (Callable) this.arg2;
                model.ContentViewModel viewModel = (model.ContentViewModel) this.target;
                Objects.requireNonNull(viewModel);
                try {
                    if (!Thread.interrupted()) {
                        // Blocks for up to 30000 ms (30 s) on the view model's executor. A result
                        // is posted only if the thread was not interrupted before submitting.
                        liveData.postValue((Result) viewModel.executor.submit(callable).get(30000L, TimeUnit.MILLISECONDS));
                    }
                } catch (Throwable e2) {
                    // Interruption posts nothing. A timeout raises TimeoutException, whose cause
                    // is null, so Result.empty() is posted. An ExecutionException caused by a
                    // DisplayException posts Result.error with that cause's message.
                    if (!(e2 instanceof InterruptedException) && !Thread.interrupted()) {
                        liveData.postValue(e2.getCause() instanceof errors.DisplayException ? Result.error(e2.getCause().getMessage()) : Result.empty());
                        if (debug.DebugFlags.isEnabled()) {
                            support.Logger.tag("Throwable").error(e2, e2.getMessage());
                        }
                        e2.printStackTrace();
                        // Same effect as the break after the try block.
                        break;
                    }
                }
                break;
        }
    }
}
