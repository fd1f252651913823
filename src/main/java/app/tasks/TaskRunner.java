/*
 * Runs one posted action on a stored target object, and an integer kind chooses which action runs
 * and how the target is cast. Most actions are short calls that reset a flag, refresh a view or
 * stop a component. A few carry real logic: rebuilding an activity through reflection on older
 * platform levels, applying stored seek offsets, keeping danmaku in step with playback, loading
 * emoji font metadata, and sending process pause and stop events. Each kind expects one target
 * type, so a mismatched pair fails with a ClassCastException when run, not when built.
 */
package app.tasks;

import timer.IdleWatcher;

import views.CastSeekTask;
import views.ParserClient;
import views.VideoSeekTask;
import views.WebParser;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import callbacks.LoadCallback;
import clock.ClockTask;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.quickjs.crawler.Spider;
import com.github.catvod.utils.Prefs;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tvbus.engine.TVCore;
import dialog.WebDialog;
import drag.DragTracker;
import emoji.EmojiMetadata;
import engine.PlayerEngine;
import fonts.FontResult;
import mapping.BufferUtil;
import player.PlayerController;
import player.PlayerSession;
import recreate.PostedTask;
import render.DanmakuHandler;
import requests.CompletionSink;
import requests.PendingRequest;
import requests.ResultListener;
import selection.ListHolder;
import selection.ListResetTask;
import sheet.SettleTracker;
import typeface.TypefaceFactory;
import utils.Clock;
import utils.ClockListener;
import utils.ScreenUtil;
import widget.ContentDialog;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Date;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Runnable that runs one of several posted tasks on the given target, selected by {@code kind}.
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run(); values 0 through 28 have their own action, and any other value,
     * negatives included, completes a CompletionSink with null.
     */
    public final int kind;
    /**
     * The object the chosen action works on; its required type depends on kind and is only checked
     * by the cast inside run().
     */
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Both fields are final and each case casts target itself, so one runner performs the same
        // single action every time it is posted.
        switch (kind) {
            case 0 -> recreateActivity();
            case 1 -> checkIdle();
            case 2 -> ((CarouselLayoutManager) target).refreshKeylineState();
            case 3 -> continueSettling();
            case 4 -> applyCastSeek();
            case 5 -> applyVideoSeek();
            case 6 -> ((CustomSeekView) target).refresh();
            // Only the locked flag on the title view is cleared; no redraw or other update is
            // requested here.
            case 7 -> ((CustomTitleView) target).locked = false;
            case 8 -> showParserDialog();
            case 9 -> tickClock();
            case 10 -> releaseSession();
            case 11 -> syncDanmaku();
            case 12 -> {
                // The boot_live preference is set to false before the live screen is started from
                // the application instance.
                Prefs.put(Boolean.FALSE, "boot_live");
                LiveActivity.start(App.instance);
            }
            // These release-style cases call straight into the target with no null or state check
            // of their own.
            case 13 -> TVCore.stop((TVCore) target);
            case 14 -> ((HandlerThread) target).quit();
            case 15 -> ((ComponentActivity) target).invalidateOptionsMenu();
            case 16 -> runPendingOnce();
            case 17 -> androidx.activity.FullyDrawnReporter.reportFullyDrawn((androidx.activity.FullyDrawnReporter) target);
            case 18 -> loadEmojiMetadata();
            case 19 -> dispatchPauseStop();
            case 20 -> completeFlush();
            case 21 -> CompositingVideoSinkProvider.release((CompositingVideoSinkProvider) target);
            case 22 -> History.prune((List) target);
            case 23 -> Spider.release((Spider) target);
            case 24 -> ((com.google.android.material.timepicker.TimePickerTextInputPresenter) target).updateTextInput();
            case 25 -> {
                ListHolder holder = (ListHolder) target;
                // Restores the position saved in the holder onto its list, whereas kind 26 always
                // resets the list to the first row.
                holder.list.setSelection(holder.position);
            }
            case 26 -> ((ListResetTask) target).holder.list.setSelection(0);
            case 27 -> ((WebDialog) target).close();
            case 28 -> finishRequest();
            default -> ((CompletionSink) target).complete(null);
        }
    }

    // Recreates the activity; on API 26/27 the relaunch is requested directly on the activity thread.
    private void recreateActivity() {
        Activity activity = (Activity) target;
        // A finishing activity is left alone, neither recreated nor relaunched.
        if (activity.isFinishing()) return;
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 28 the platform recreate() is used directly and the reflective path is skipped.
        if (sdkInt >= 28) {
            activity.recreate();
            return;
        }

        boolean isAndroidOOrOMr1 = sdkInt == 26 || sdkInt == 27;
        Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
        // The reflective path needs a stop method in either form, and on API 26/27 also the
        // relaunch method; otherwise control drops to the plain recreate at the end. For example,
        // API 25 with a stop method found enters this block but still calls recreate() inside it.
        if ((!isAndroidOOrOMr1 || relaunchMethod != null)
                && (RecreateHelper.stopMethod != null || RecreateHelper.stopMethodCompat != null)) {
            try {
                // Token and activity thread are read by reflection; if either is null, no
                // callbacks are registered and the fallback recreate runs.
                Object token = RecreateHelper.tokenField.get(activity);
                if (token != null) {
                    Object activityThread = RecreateHelper.mainThreadField.get(activity);
                    if (activityThread != null) {
                        Application application = activity.getApplication();
                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                        application.registerActivityLifecycleCallbacks(callbacks);
                        Handler handler = RecreateHelper.mainHandler;
                        // One PostedTask carrying the callbacks and token is queued on the main
                        // handler before the relaunch, and the finally block queues another
                        // carrying the application and callbacks, so on the same handler the
                        // second always runs after the first, even if the relaunch throws.
                        handler.post(new PostedTask(callbacks, token, 1));
                        try {
                            if (!isAndroidOOrOMr1) {
                                activity.recreate();
                            } else {
                                // The nine-element array is filled in order with the token, nulls,
                                // a zero and false values; if it does not match the reflected
                                // method's parameters, invoke throws, the outer catch swallows it,
                                // and the fallback recreate runs.
                                Integer configChanges = 0;
                                Object[] args = new Object[9];
                                args[0] = token;
                                args[1] = null;
                                args[2] = null;
                                args[3] = configChanges;
                                Boolean no = Boolean.FALSE;
                                args[4] = no;
                                args[5] = null;
                                args[6] = null;
                                args[7] = no;
                                args[8] = no;
                                relaunchMethod.invoke(activityThread, args);
                            }
                        } finally {
                            handler.post(new PostedTask(application, callbacks, 2));
                        }
                        // Returning here skips the fallback, so a successful reflective path
                        // recreates only once.
                        return;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        // Fall back to a plain recreate.
        activity.recreate();
    }

    // Notifies the listener once the idle time has reached five minutes.
    private void checkIdle() {
        IdleWatcher watcher = (IdleWatcher) target;
        if (watcher.idleMillis >= 300000L) {
            watcher.listener.onIdle();
            // The idle time is zeroed only after the listener returns, so a listener that throws
            // leaves the count at or above the limit and the next check calls it again.
            watcher.idleMillis = 0L;
        }
    }

    private void continueSettling() {
        SettleTracker tracker = (SettleTracker) target;
        // The posted flag is cleared first, marking this tracker as no longer queued before any
        // further settling is requested.
        tracker.posted = false;
        SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
        DragTracker dragHelper = behavior.viewDragHelper;
        // While the drag helper reports more movement, the tracker is asked to settle toward
        // targetState again; once movement stops and the sheet is still in state 2, targetState is
        // committed.
        if (dragHelper != null && dragHelper.continueSettling()) {
            tracker.settleTo(tracker.targetState);
        } else if (behavior.state == 2) {
            behavior.setStateInternal(tracker.targetState);
        }
    }

    private void applyCastSeek() {
        CastSeekTask task = (CastSeekTask) target;
        int offset = task.offset;
        CastActivity activity = (CastActivity) task.activity;
        // The activity's stored offset is zeroed before seeking here, while applyVideoSeek zeroes
        // it after seeking; in both the seek uses the value copied from task at entry.
        activity.seekTask.offset = 0;
        PlayerController player = activity.player;
        // The seek is relative to the current position: at 10000 with an offset of -5000 it lands
        // on 5000.
        player.seekTo(player.getPosition() + offset);
        activity.onSeekApplied();
        activity.updateControls();
    }

    private void applyVideoSeek() {
        VideoSeekTask task = (VideoSeekTask) target;
        int offset = task.offset;
        VideoActivity activity = (VideoActivity) task.activity;
        PlayerController player = activity.player;
        player.seekTo(player.getPosition() + offset);
        activity.seekTask.offset = 0;
        activity.onSeekApplied();
        activity.updateControls();
    }

    // Shows the parser view in a dialog covering 80% of the screen.
    private void showParserDialog() {
        WebParser parser = ((ParserClient) target).parser;
        // A parser that already has a dialog, or an app with no current activity, gets no new
        // dialog.
        if (parser.dialog == null && App.instance.activity != null) {
            // The view is detached from any previous parent first, since a view can have only one
            // parent when the dialog adds it.
            if (parser.getParent() != null) {
                ((ViewGroup) parser.getParent()).removeView(parser);
            }
            WebDialog webDialog = new WebDialog(parser);
            Dialog dialog = (ContentDialog) webDialog.dialog;
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // For a 1080 by 1920 display this gives a height of 1536 and a width of 864, cast down
            // to whole pixels.
            attributes.height = (int) (ScreenUtil.getDisplayMetrics().heightPixels * 0.8F);
            attributes.width = (int) (ScreenUtil.getDisplayMetrics().widthPixels * 0.8F);
            dialog.getWindow().setAttributes(attributes);
            // A dim amount of zero leaves whatever is behind the dialog undimmed.
            dialog.getWindow().setDimAmount(0.0F);
            dialog.show();
            parser.dialog = webDialog;
            // Once the dialog is shown and stored on the parser, the parser's pending timeout
            // callback is cancelled.
            App.removeCallbacks(parser.timeout);
        }
    }

    private void tickClock() {
        Clock clock = (Clock) ((ClockTask) target).clock;
        Date date = clock.date;
        // Any exception from the listener or formatting is swallowed, which also leaves the
        // remaining views in the loop unchanged for this tick.
        try {
            // The shared Date is updated in place and formatted per non-null view, so every view
            // shows the same instant.
            date.setTime(System.currentTimeMillis());
            ClockListener listener = clock.listener;
            if (listener != null) {
                listener.onTick();
            }
            for (TextView view : clock.views) {
                if (view != null) {
                    view.setText(clock.format.format(date));
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    private void releaseSession() {
        PlayerSession session = (PlayerSession) target;
        PlayerEngine engine = session.engine;
        // The engine may be absent; the session is reset either way.
        if (engine != null) {
            engine.stop();
        }
        session.reset();
    }

    // Seeks the danmaku to the player position and applies the "danmu" visibility setting.
    private void syncDanmaku() {
        PlayerController player = (PlayerController) target;
        // With no danmaku view, nothing happens, including the visibility setting below.
        if (player.danmakuView == null) return;
        if (player.isPlaying()) {
            DanmakuView view = player.danmakuView;
            // The position is pushed only while playing and only to a prepared handler; earlier
            // handler messages are cleared, then the position is sent as message 1.
            if (view.handler != null && view.handler.prepared) {
                long position = player.getPosition();
                Handler handler = view.handler;
                if (handler == null) {
                    view.prepare();
                    handler = view.handler;
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
                if (handler != null) {
                    handler.obtainMessage(1, Long.valueOf(position)).sendToTarget();
                }
            }
        }
        // The danmu preference counts as true when it has never been set.
        if (Prefs.getBoolean("danmu", true)) {
            DanmakuView view = player.danmakuView;
            view.danmakuVisible = true;
            view.clearFlag = false;
            if (view.handler != null) {
                DanmakuHandler handler = view.handler;
                // Messages are re-sent only when the handler was hidden, so repeated syncs while
                // visible post nothing; messages 8 and 9 are removed before 8 is queued so just
                // one is pending.
                if (!handler.visible) {
                    handler.visible = true;
                    handler.removeMessages(8);
                    handler.removeMessages(9);
                    handler.obtainMessage(8, null).sendToTarget();
                }
            }
        } else {
            DanmakuView view = player.danmakuView;
            // The view's flag is set to false even when no handler exists yet.
            view.danmakuVisible = false;
            if (view.handler != null) {
                view.handler.hideAll();
            }
        }
    }

    private void runPendingOnce() {
        androidx.activity.PendingRunnableHolder holder = (androidx.activity.PendingRunnableHolder) target;
        Runnable pending = holder.pending;
        if (pending != null) {
            // The holder is cleared only after the runnable returns, so if it throws, the runnable
            // stays in place and runs again on the next post.
            pending.run();
            holder.pending = null;
        }
    }

    // Fetches the emoji font, builds its metadata and reports the result to the callback.
    private void loadEmojiMetadata() {
        androidx.emoji2.text.FontRequestMetadataLoader loader = (androidx.emoji2.text.FontRequestMetadataLoader) target;
        // The callback is checked under the loader's lock, and the method returns before fetching
        // any font if it is already gone.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }

        try {
            FontResult font = loader.retrieveFontInfo();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any non-zero result code aborts: code 1, for example, throws with "(1)" in its
            // message and reaches the catch that calls onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            EmojiMetadata metadata;
            try {
                // The two trace sections nest, with the inner finally closing the metadata section
                // and the outer one closing the typeface section, so begins and ends stay balanced
                // even when an exception is thrown.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontResult[] fonts = {font};
                Typeface typeface = TypefaceFactory.instance.createFromFonts(context, fonts, 0);
                MappedByteBuffer buffer = BufferUtil.mmap(loader.context, font.uri);
                // Both the mapped buffer and the typeface are required; a null from either throws
                // and is reported through onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, com.bumptech.glide.CompatHelpers.readEmojiMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            // The callback is read again under the lock rather than reused from the first check,
            // and cleanUp runs after both success and failure.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable t) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(t);
                }
            }
            loader.cleanUp();
        }
    }

    private void dispatchPauseStop() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
        int resumedCount = owner.resumedCounter;
        androidx.lifecycle.LifecycleRegistry registry = owner.registry;
        // ON_PAUSE is sent only when the resumed counter is zero, and ON_STOP only when the
        // started counter is zero and a pause has been sent, so a stop is never dispatched before
        // a pause.
        if (resumedCount == 0) {
            owner.pauseSent = true;
            registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        }
        if (owner.startedCounter == 0 && owner.pauseSent) {
            registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            owner.stopSent = true;
        }
    }

    // Counts down the pending flushes and completes the flush when none are left.
    private void completeFlush() {
        androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback callback = (androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback) target;
        synchronized (callback.lock) {
            // After shutdown the pending count is left untouched and nothing is flushed.
            if (!callback.shutDown) {
                // The count is decremented in place and the new value decides the outcome: 1
                // becomes 0 and flushes, while 0 becomes -1 and records an IllegalStateException.
                long pending = callback.pendingFlushCount -= 1L;
                if (pending <= 0L) {
                    if (pending < 0L) {
                        callback.setInternalException(new IllegalStateException());
                    } else {
                        callback.flushInternal();
                    }
                }
            }
        }
    }

    private void finishRequest() {
        PendingRequest request = (PendingRequest) target;
        // The finished flag means a second run neither notifies the listener nor touches the
        // owner's pending list.
        if (!request.finished) {
            ResultListener listener = request.listener;
            if (listener != null) {
                listener.onResult(request.result);
            }
            // The request leaves its owner's pending collection before it is marked finished; with
            // a null listener only the removal and the flag change happen.
            request.owner.pending.remove(request);
            request.finished = true;
        }
    }
}
