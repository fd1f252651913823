/*
 * Tests for DelegateHost, whose constructors each give it a different role. Each test builds one
 * role, drives it through its methods and checks the effects on the objects it wraps. The tests
 * run under Robolectric with App as the application.
 */
package app.delegate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.ManagedFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.PendingActionQueue;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.WindowAxis;

import collect.FixedList;
import com.fongmi.android.tv.App;
import common.PlaybackFailure;
import config.Settings;
import decode.DecodeContext;
import decode.DecodeState;
import decoder.CryptoData;
import drm.KeyRequest;
import drm.ProvisionRequest;
import loader.Loader;
import media.FormatGroup;
import merge.ChildPeriod;
import merge.MergedPeriod;
import pipeline.Pipeline;
import registry.HandlerRegistry;
import source.FormatGroupArray;
import steps.Step;

import java.io.IOException;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DelegateHostTest {
    /**
     * StreamPeriod's marker for an unknown time, used in expected values.
     */
    private static final long UNSET = StreamPeriod.TIME_UNSET;
    private final Context context = RuntimeEnvironment.getApplication();

    private static FixedList list(Object... items) {
        return FixedList.copyOf(Arrays.asList(items));
    }

    /**
     * Runs everything queued on the main looper, so posted work is done before the assertions that
     * follow.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerBuilderKeepsCanonicalNamesInOrder() {
        // The builder already holds User-Agent, CSeq 3 and Session s1, which is why those names
        // lead the expected key order.
        DelegateHost builder = new DelegateHost("agent", "s1", 3);
        // Names come back in canonical form, content-type as Content-Type and cseq as CSeq. The
        // second CSeq adds value 5 after 3 under the same key, and the line with no colon adds
        // nothing, which leaves five keys.
        builder.addHeaderLines(Arrays.asList("content-type: text/plain", "cseq:5", "no separator"));
        // The spaces around the name are dropped, so the key is X-Own.
        builder.addHeader(" X-Own ", " v ");
        HeaderSet headers = builder.createProxy();
        assertEquals(Arrays.asList("User-Agent", "CSeq", "Session", "Content-Type", "X-Own"), new ArrayList<>(headers.headers.keySet()));
        assertEquals(Arrays.asList("3", "5"), headers.headers.get("CSeq"));
        // A null session leaves the Session header out entirely.
        assertFalse(new DelegateHost("agent", null, 1).createProxy().headers.containsKey("Session"));
    }

    @Test
    public void metadataBuilderChecksKeyTypes() {
        DelegateHost metadata = new DelegateHost(8);
        Bitmap art = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        metadata.putString("android.media.metadata.TITLE", "Title");
        // A key outside the known metadata set accepts any value.
        metadata.putString("own.key", "x");
        metadata.putBitmap("android.media.metadata.ART", art);
        Bundle bundle = (Bundle) metadata.target;
        assertEquals("Title", bundle.getCharSequence("android.media.metadata.TITLE").toString());
        assertTrue(bundle.containsKey("own.key"));
        assertSame(art, bundle.getParcelable("android.media.metadata.ART"));
        // A String put under a key known to hold bitmaps fails with this exact message, and a
        // bitmap put under DURATION fails too.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> metadata.putString("android.media.metadata.ART", "y"));
        assertEquals("The android.media.metadata.ART key cannot be used to put a String", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> metadata.putBitmap("android.media.metadata.DURATION", art));
    }

    @Test
    public void mergedPeriodPreparesWithAllChildGroups() {
        List<MergedPeriod> prepared = new ArrayList<>();
        int[] continued = {0};
        MergedPeriod.Callback callback = new MergedPeriod.Callback() {
            public void onPrepared(MergedPeriod period) {
                prepared.add(period);
            }

            public void onContinueLoadingRequested(MergedPeriod period) {
                continued[0]++;
            }
        };
        ChildPeriod first = new ChildPeriod();
        ChildPeriod second = new ChildPeriod();
        MergedPeriod merged = new MergedPeriod(callback, first, second);
        first.groups = new FormatGroupArray(new FormatGroup(), new FormatGroup());
        // At this point only the first child has groups, so the report must not call onPrepared
        // yet.
        merged.childCallback.onChildPrepared();
        assertTrue(prepared.isEmpty());
        second.groups = new FormatGroupArray(new FormatGroup());
        merged.childCallback.onChildPrepared();
        assertEquals(Arrays.asList(merged), prepared);
        // Groups are concatenated in child order: the first child's two sit at indexes 0 and 1,
        // and the second child's one sits at 2.
        assertEquals(3, merged.trackGroups.length);
        assertSame(first.groups.get(1), merged.trackGroups.get(1));
        assertSame(second.groups.get(0), merged.trackGroups.get(2));
        // A child's request to keep loading is passed on exactly once.
        merged.childCallback.onContinueLoadingRequested(first);
        assertEquals(1, continued[0]);
        // A lone child whose groups were never set makes the prepared report throw
        // IllegalStateException.
        MergedPeriod unprepared = new MergedPeriod(callback, new ChildPeriod());
        assertThrows(IllegalStateException.class, unprepared.childCallback::onChildPrepared);
    }

    @Test
    public void streamingPeriodCallbacksChangeItsState() throws Exception {
        StreamSource source = new StreamSource();
        StreamPeriod period = new StreamPeriod(source);
        DelegateHost host = period.loadListener;
        Uri uri = Uri.parse("rtsp://localhost/stream/track1");
        // A timing of 0 to 4000 ms becomes a source duration of 4,000,000 us, and the track gets a
        // loader at index 0.
        host.addTracks(new SessionTiming(0, 4000), list(new TrackInfo(uri, 0)));
        TrackLoader loader = (TrackLoader) period.loaders.get(0);
        assertEquals(4_000_000, source.durationUs);
        // idle runs whatever the refresh queued before prepared is checked.
        host.scheduleRefresh();
        idle();
        assertTrue(period.prepared);

        period.selected.add(loader.track);
        period.seekInternal(2_000_000);
        // The track is selected and a seek to 2 s is pending. The track's timing values 1234 and 7
        // and the seek position must reach its loadable, and the seek must end.
        host.onPlaybackStarted(2_000_000, list(new TrackTiming(uri, 1234, 7)));
        DataLoadable loadable = loader.track.loadable;
        assertEquals(1234, loadable.timestamp);
        assertEquals(7, loadable.sequenceNumber);
        assertEquals(2_000_000, loadable.positionUs);
        assertFalse(StreamPeriod.isSeeking(period));

        loadable.bytesLoaded = 10;
        // After some bytes have loaded, a cancel marks the loader canceled and sets the sender
        // mode to 1.
        host.onLoadCanceled(loadable, 0, 0);
        assertTrue(loader.canceled);
        assertEquals(1, period.sender.mode);

        PlaybackFailure failure = new PlaybackFailure("failed", null);
        // Playback errors and preparation errors are stored in separate fields.
        host.onPlaybackError(failure);
        assertSame(failure, period.playbackError);
        host.setException("session", null);
        assertEquals("session", period.preparationError.getMessage());
        // A TransportFailure turns on the fallback and replaces the loader. Later load errors are
        // not retried, and they record an error whose message is the track uri.
        host.onPlaybackError(new TransportFailure("udp refused"));
        assertTrue(period.fallbackActive);
        assertNotSame(loader, period.loaders.get(0));
        assertSame(Loader.DONT_RETRY, host.onLoadError(loadable, 0, 0, new IOException("lost"), 1));
        assertEquals(uri.toString(), period.playbackError.getMessage());
        // Cancels the loaders the period now holds, so none keeps running after the test.
        for (Object running : period.loaders) {
            ((TrackLoader) running).cancel();
        }
    }

    @Test
    public void playbackStartDropsSeekWhenSelectedTrackHasNoTiming() {
        StreamSource source = new StreamSource();
        source.seekable = true;
        StreamPeriod period = new StreamPeriod(source);
        period.selected.add(new LoadableTrack(new TrackInfo(Uri.parse("rtsp://h/a"), 0)));
        // Two seeks are pending when playback starts. The start report names only track b, so the
        // selected track a has no timing. The source then stops being seekable, the selection is
        // marked changed, and the requested position goes back to UNSET.
        period.seekInternal(1000);
        period.seekInternal(3000);
        period.loadListener.onPlaybackStarted(0, list(new TrackTiming(Uri.parse("rtsp://h/b"), 1, 1)));
        assertFalse(source.seekable);
        assertTrue(period.selectionChanged);
        assertFalse(StreamPeriod.isSeeking(period));
        assertEquals(UNSET, StreamPeriod.requestedPosition(period));
    }

    @Test
    public void loadErrorRetriesBindFailuresThrice() {
        StreamPeriod period = new StreamPeriod(new StreamSource());
        period.prepared = true;
        DataLoadable loadable = new DataLoadable(new TrackInfo(Uri.EMPTY, 0));
        IOException error = new IOException(new BindException());
        // Errors caused by a BindException are retried on attempts 1 to 3 and given up on the 4th;
        // while the period is prepared, no playback error is recorded.
        for (int i = 1; i <= 3; i++) {
            assertSame(Loader.RETRY, period.loadListener.onLoadError(loadable, 0, 0, error, i));
        }
        assertSame(Loader.DONT_RETRY, period.loadListener.onLoadError(loadable, 0, 0, error, 4));
        assertNull(period.playbackError);
        // Before preparation, the same error is not retried and becomes the preparation error.
        StreamPeriod unprepared = new StreamPeriod(new StreamSource());
        assertSame(Loader.DONT_RETRY, unprepared.loadListener.onLoadError(loadable, 0, 0, error, 1));
        assertSame(error, unprepared.preparationError);
        LoadOwner owner = new LoadOwner();
        owner.listener = "messages";
        // A host built with 3 and a LoadOwner gives up on the very first error.
        assertSame(Loader.DONT_RETRY, new DelegateHost(3, owner).onLoadError(new SimpleLoadable(null), 0, 0, error, 1));
    }

    @Test
    public void timelineUpdatesReachTheSourceCallers() {
        StreamSource source = new StreamSource();
        List<Long> durations = new ArrayList<>();
        source.callers.add(s -> durations.add(s.durationUs));
        DelegateHost listener = new DelegateHost(5, source);
        // A timing of 1000 to 3500 ms gives a seekable, non-live span of 2,500,000 us.
        listener.updateTimeline(new SessionTiming(1000, 3500));
        assertTrue(source.seekable);
        assertFalse(source.live);
        // An unset end makes the source live and unseekable, with an unset duration.
        listener.updateTimeline(new SessionTiming(0, UNSET));
        assertTrue(source.live && !source.seekable);
        listener.onSeekingUnsupported();
        // Each of the three updates reached the registered caller once, in order.
        assertEquals(Arrays.asList(2_500_000L, UNSET, UNSET), durations);
    }

    @Test
    public void gridProviderLaysOutChildViews() {
        LinearLayout parent = new LinearLayout(context);
        GridLayoutManager manager = new GridLayoutManager(parent, position -> {
            TextView view = new TextView(context);
            view.setText("item " + position);
            return view;
        });
        ((WindowAxis) manager.mWindowAlignment.primary).paddingMin = 5;
        ((WindowAxis) manager.mWindowAlignment.secondary).paddingMin = 2;
        // The padding minimums of 5 and 2 set above become the child's left and top; the grid
        // holds four items with focus at 0.
        manager.mState.itemCount = 4;
        manager.mFocusPosition = 0;
        DelegateHost grid = new DelegateHost(9, manager);
        assertEquals(4, grid.getCount());

        Object[] item = new Object[1];
        // createItem at focus position 0 gets a view from the provider, adds it as the parent's
        // first child, returns a positive size and selects position 0.
        int size = grid.createItem(0, true, item, false);
        View view = (View) item[0];
        assertSame(view, parent.getChildAt(0));
        assertTrue(size > 0);
        assertEquals(0, manager.selectedPosition);

        // Start 0 and length 30, shifted by the padding of 5, place the view from 5 to 35.
        // scrollMax follows its right edge, the size is 30 and the edge is 5.
        grid.addItem(view, 0, 30, 0, Integer.MIN_VALUE);
        assertEquals(new android.graphics.Rect(5, 2, 35, 2 + view.getMeasuredHeight()), new android.graphics.Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        assertEquals(35, manager.scrollMax);
        assertEquals(30, grid.getSize(0));
        assertEquals(5, grid.getEdge(0));

        grid.removeItem(0);
        assertEquals(0, parent.getChildCount());
        // After removal, creating position 0 again with the second argument false yields the same
        // view rather than a new one.
        grid.createItem(0, false, item, false);
        assertSame(view, item[0]);
    }

    @Test
    public void gridAddItemInReversedFlowEndsPendingMoves() {
        GridLayoutManager manager = new GridLayoutManager(new LinearLayout(context), position -> new TextView(context));
        manager.mState.itemCount = 1;
        manager.mGrid.mReversedFlow = true;
        DelegateHost grid = new DelegateHost(9, manager);
        Object[] item = new Object[1];
        grid.createItem(0, true, item, false);
        manager.mPendingMoveSmoothScroller = new androidx.leanback.widget.PendingMoveSmoothScroller(manager, 1);
        // In reversed flow the view ends at 50, so a length of 10 puts its left at 40, and the
        // pending move scroller is cleared.
        grid.addItem(item[0], 0, 10, 0, 50);
        assertEquals(40, ((View) item[0]).getLeft());
        assertNull(manager.mPendingMoveSmoothScroller);
    }

    @Test
    public void fragmentAndDialogCalls() {
        int[] ran = {0};
        ManagedFragment fragment = new ManagedFragment();
        fragment.pendingActions.pending.add(() -> ran[0]++);
        // notifyFragmentChanged posts the pending action, so it runs only at idle;
        // dispatchToFragment below runs its queue at once.
        new DelegateHost(7, fragment).notifyFragmentChanged();
        assertEquals(0, ran[0]);
        idle();
        assertEquals(1, ran[0]);
        PendingActionQueue manager = new PendingActionQueue();
        manager.pending.add(() -> ran[0]++);
        new DelegateHost(7, manager).dispatchToFragment();
        assertEquals(2, ran[0]);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogFragment dialogFragment = new DialogFragment();
        dialogFragment.view = new View(activity);
        dialogFragment.dialog = new Dialog(activity);
        DelegateHost observer = new DelegateHost(7, dialogFragment);
        // The first change attaches the fragment's view to a parent, and a second change throws
        // IllegalStateException.
        observer.onChanged(new androidx.lifecycle.LifecycleOwner() {});
        assertNotNull(dialogFragment.view.getParent());
        assertThrows(IllegalStateException.class, () -> observer.onChanged(new androidx.lifecycle.LifecycleOwner() {}));

        boolean[] dismissed = {false};
        class DismissView extends View implements DialogInterface.OnDismissListener {
            DismissView() {
                super(activity);
            }

            public void onDismiss(DialogInterface dialog) {
                dismissed[0] = true;
            }
        }
        // A host built from a view that is also an OnDismissListener yields a Dialog, and
        // dismissing it reaches that view once the looper idles.
        Dialog dialog = (Dialog) new DelegateHost(new DismissView()).target;
        dialog.show();
        dialog.dismiss();
        idle();
        assertTrue(dismissed[0]);
    }

    @Test
    public void localDrmCallbackAnswersWithItsBytes() {
        byte[] response = {1, 2, 3};
        DelegateHost callback = new DelegateHost(response);
        // Key requests get back the very array that was given. Provisioning throws
        // UnsupportedOperationException, and a null array is rejected at construction.
        assertSame(response, callback.getPropertyBytes(UUID.randomUUID(), new KeyRequest(new byte[0], "")));
        assertThrows(UnsupportedOperationException.class, () -> callback.getRequestBytes(new ProvisionRequest(new byte[0], "")));
        assertThrows(NullPointerException.class, () -> new DelegateHost((byte[]) null));
    }

    @Test
    public void mediaCodecCallsReachTheCodec() throws Exception {
        // Shadow codec with 64-byte buffers that copies its input to its output unchanged.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 2), null, null, 0);
        codec.start();
        DelegateHost enqueuer = new DelegateHost(10, codec);
        enqueuer.start();
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {9, 8, 7});
        // Three bytes queued at 100 us must come out with size 3, the same time and a first byte
        // of 9.
        enqueuer.queueInputBuffer(index, 3, 100, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int output = codec.dequeueOutputBuffer(info, 0);
        // The first dequeue may report a format change rather than a buffer, hence the single
        // retry.
        if (output == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            output = codec.dequeueOutputBuffer(info, 0);
        }
        assertEquals(3, info.size);
        assertEquals(100, info.presentationTimeUs);
        ByteBuffer out = codec.getOutputBuffer(output);
        assertEquals(9, out.get(0));
        // The remaining calls are checked only for not throwing.
        enqueuer.setParameters(new Bundle());
        enqueuer.queueSecureInputBuffer(codec.dequeueInputBuffer(0), new CryptoData(), 0, 0);
        enqueuer.flush();
        enqueuer.shutdown();
        codec.release();
    }

    @Test
    public void packNibblesPutsFirstArgumentLowest() {
        // Packs eight 4-bit values with the first one lowest, so 1 through 8 give 0x87654321.
        assertEquals(0x87654321, DelegateHost.packNibbles(1, 2, 3, 4, 5, 6, 7, 8));
    }

    @Test
    public void tryFallbacksStopsAtTheFirstStepThatWorks() {
        List<String> tried = new ArrayList<>();
        Step fails = (state, at, context, major, settings) -> {
            tried.add("fails@" + at);
            settings.status.value = 2;
            return false;
        };
        Step works = (state, at, context, major, settings) -> {
            tried.add("works" + context.data.length);
            settings.status.value = 3;
            return true;
        };
        DecodeState state = new DecodeState();
        state.attempts = 4;
        Settings settings = new Settings(new HandlerRegistry(null, fails, works, fails));
        // The registry order is null, fails, works, fails. A failing step reports position 2 and
        // status 2. The working step then sees the 5-byte context, sets status 3 and ends the
        // search, so the last step never runs and attempts drop from 4 to 0.
        assertTrue(new DelegateHost(11, new Pipeline(settings, new DecodeContext(new byte[5]))).tryFallbacks(state, 2, true));
        assertEquals(Arrays.asList("fails@2", "works5"), tried);
        assertEquals(3, state.status);
        assertEquals(0, state.attempts);
        state.attempts = 1;
        // With only a failing step, the result is false, the status is that step's 2, and attempts
        // stay at 1.
        assertFalse(new DelegateHost(11, new Pipeline(new Settings(new HandlerRegistry(fails)), null)).tryFallbacks(state, 0, false));
        assertEquals(2, state.status);
        assertEquals(1, state.attempts);
    }
}
