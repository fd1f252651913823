/*
 * Tests for PlayerHelper, whose constructors each pick an unrelated role. The roles include a
 * header cache, active resources, an object pool, a codec adapter, styled attributes, DRM
 * managers, image headers, a line reader, a toString helper, a constraint measurer, a section
 * reader and dialogs. Each test drives one role and reads the results through its methods or
 * through its target, secondary and tertiary fields. Robolectric supplies the Android side, and
 * desktop ImageIO writes real JPEG and PNG bytes.
 */
package app.player;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipDescription;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.ui.binding.*;
import arraypool.ArrayPool;
import buffers.*;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.*;
import constraints.*;
import drm.*;
import drmhttp.HttpDrmCallback;
import engine.*;
import extractor.TrackOutput;
import factorypools.*;
import helpers.ValueHolder;
import load.*;
import media.*;
import mediautil.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaCodec;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import javax.imageio.ImageIO;

// One test per PlayerHelper job, then the rules they rest on.
@RunWith(RobolectricTestRunner.class)
public class PlayerHelperTest {

    @Test
    public void bufferCacheRegistersAndFindsIgnoringCase() {
        PlayerHelper cache = new PlayerHelper(28);
        // Entries are registered under ordinals 2 and 1, and lookups by string, byte range or
        // buffer all ignore case.
        CachedBuffer keepAlive = cache.addCacheEntry(2, "keep-alive");
        CachedBuffer close = cache.addCacheEntry(1, "close");
        assertSame(close, cache.getEntry("CLOSE"));
        assertEquals(2, cache.indexOfKey("Keep-Alive"));
        // An absent name gives index -1, while getCacheEntry still returns an entry, with ordinal
        // -1, rather than null.
        assertEquals(-1, cache.indexOfKey("gzip"));
        assertEquals(-1, cache.getCacheEntry("gzip").ordinal);
        // Bytes 1 to 6 of xclosed read closed, which matches close; clone shares only clo, so it
        // finds no match.
        assertSame(close, cache.findBestMatch("xclosed".getBytes(), 1, 6));
        assertNull(cache.findBestMatch("clone".getBytes(), 0, 5));
        assertSame(keepAlive, cache.lookupEntry(new ByteArrayBuffer(0, "keep-alive".getBytes(), 10, 0)));
        assertEquals(1, cache.indexOfRequest(new CaseInsensitiveBuffer("CLOSE")));
        assertEquals(-1, cache.indexOfRequest(new ByteArrayBuffer(0, "other".getBytes(), 5, 0)));
        // The index lists entries by ordinal, which leaves slot 0 null.
        assertTrue(cache.toString(), cache.toString().endsWith("index=[null, close, keep-alive]]"));
    }

    @Test
    public void activeResourcesHandCollectedResourcesToTheEngine() throws Exception {
        PlayerHelper active = new PlayerHelper(17);
        Engine engine = new Engine(active);
        Key key = new Key() {};
        Resource inner = new Resource() {};
        // The EngineResource is created inline, so the test itself keeps no reference to it.
        active.activate(key, new EngineResource(inner, true, false, key, engine));
        // Collects garbage up to 50 times, 100 ms apart, and stops as soon as the engine's memory
        // cache receives the inner resource; the active map must then be empty.
        for (int i = 0; i < 50 && engine.memoryCache.isEmpty(); i++) {
            System.gc();
            Thread.sleep(100);
        }
        assertSame(inner, engine.memoryCache.get(key).resource);
        assertTrue(((HashMap) active.target).isEmpty());
    }

    @Test
    public void factoryPoolCreatesResetsAndReuses() {
        StateVerifier verifier = new StateVerifier();
        Poolable poolable = () -> verifier;
        resetters.Resetter clearing = new resetters.Resetter(false) {
            @Override
            public void reset(Object instance) {
                if (instance instanceof List) ((List) instance).clear();
            }
        };
        // A pool of capacity 2 that builds ArrayLists and clears lists when they are returned.
        PlayerHelper pool = new PlayerHelper(new pools.BoundedPool(2), ArrayList::new, clearing);
        List list = (List) pool.acquire();
        list.add("x");
        // Returning the list runs the resetter, which empties it.
        assertTrue(pool.returnToPool(list));
        assertTrue(list.isEmpty());
        // Returning a Poolable marks its state verifier recycled.
        assertTrue(pool.returnToPool(poolable));
        assertTrue(verifier.recycled);
        // Acquire hands back the last returned object first, the poolable and then the list, and
        // clears recycled. Once the pool is empty, it builds a new list.
        assertSame(poolable, pool.acquire());
        assertFalse(verifier.recycled);
        assertSame(list, pool.acquire());
        assertNotSame(list, pool.acquire());
    }

    @Test
    public void codecAdapterRunsTheCodec() throws Exception {
        // Copying shadow codec with 8-byte buffers.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(8, 8, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0);
        codec.start();
        PlayerHelper adapter = new PlayerHelper(codec);
        int in = adapter.dequeueInputBufferIndex();
        adapter.getInputBuffer(in).put(new byte[] {7, 8});
        adapter.queueInputBuffer(in, 2, 100, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int out = adapter.dequeueOutputBufferIndex(info);
        // Negative results are status codes, such as a format change, so the loop polls until a
        // buffer index comes back.
        while (out < 0) {
            out = adapter.dequeueOutputBufferIndex(info);
        }
        assertEquals(100, info.presentationTimeUs);
        // Index 1 holds 8, the second byte that was queued.
        assertEquals(8, adapter.getOutputBuffer(out).get(1));
        assertNotNull(adapter.getOutputFormat());
        adapter.releaseOutputBuffer(out, false);
        adapter.setVideoScalingMode(1);
        adapter.setParameters(new Bundle());
        adapter.setOnFrameRenderedListener((a, pts, ns) -> {}, null);
        // A null listener is refused with false.
        assertFalse(adapter.registerOnBufferAvailableListener(null));
        adapter.flush();
        codec.start();
        in = adapter.dequeueInputBufferIndex();
        adapter.queueSecureInputBuffer(in, new decoder.CryptoData(), 0, 0);
        adapter.release();
        // release clears tertiary to null.
        assertNull(adapter.tertiary);
    }

    @Test
    public void tintedTypedArrayResolvesResources() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // textColor is set to white and background to a drawable, while fontFamily is left unset.
        PlayerHelper array = PlayerHelper.obtainStyledAttributes(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@android:color/white")
                .addAttribute(android.R.attr.background, "@android:drawable/btn_default").build(),
                new int[] {android.R.attr.textColor, android.R.attr.background, android.R.attr.fontFamily}, 0, 0);
        assertEquals(Color.WHITE, array.resolveColorStateList(0).getDefaultColor());
        assertNotNull(array.getDrawable(1));
        assertNotNull(array.getThemeDrawable(1));
        // The unset fontFamily gives null for both the theme drawable and the typeface.
        assertNull(array.getThemeDrawable(2));
        assertNull(array.getTypeface(2, 0, null));
        array.recycle();
        // Reading after recycle throws.
        assertThrows(RuntimeException.class, () -> array.getDrawable(1));
    }

    /**
     * Each call builds a fresh configuration with UUID (1, 2), the given license uri, an X-Token
     * header of t and a key set id of {1}.
     */
    private static DrmConfiguration drm(String uri) {
        DrmConfiguration config = new DrmConfiguration(new UUID(1, 2));
        config.licenseUri = Uri.parse(uri);
        config.licenseRequestHeaders = new HeaderMap(Map.of("X-Token", "t"));
        config.keySetId = new byte[] {1};
        return config;
    }

    @Test
    public void drmManagerIsBuiltPerConfigurationAndReused() throws Exception {
        DrmConfiguration http = drm("https://license.test/key");
        // An https uri gives an HTTP callback that carries that url and the header.
        DefaultDrmSessionManager manager = PlayerHelper.createManager(http);
        HttpDrmCallback callback = (HttpDrmCallback) manager.callback;
        assertEquals("https://license.test/key", callback.defaultLicenseUrl);
        assertEquals("t", callback.keyRequestProperties.get("X-Token"));
        assertEquals(new UUID(1, 2), manager.uuid);
        // The manager keeps its own copy of the key set id, so changing the configuration's array
        // to 9 leaves the manager's value at 1.
        http.keySetId[0] = 9;
        assertEquals(1, manager.offlineLicenseKeySetId[0]);
        // The uri key-bytes instead gives a callback that answers with those bytes.
        DefaultDrmSessionManager local = PlayerHelper.createManager(drm("key-bytes"));
        assertArrayEquals("key-bytes".getBytes(), local.callback.getPropertyBytes(null, null));

        PlayerHelper provider = new PlayerHelper(11);
        java.util.function.Function<DrmConfiguration, MediaItem> item = c -> new MediaItem(new MediaItem.LocalConfiguration(c));
        DrmSessionManager first = provider.get(item.apply(http));
        DrmConfiguration equal = drm("https://license.test/key");
        // Matching http's changed key set id makes this configuration equal to it, so the provider
        // returns the cached manager. A different uri gets a new manager, and no configuration
        // gets the UNSUPPORTED manager.
        equal.keySetId[0] = 9;
        assertSame(first, provider.get(item.apply(equal)));
        assertNotSame(first, provider.get(item.apply(drm("k"))));
        assertSame(DrmSessionManager.UNSUPPORTED, provider.get(item.apply(null)));
        // Forcing session track types 2 and 3 makes the build throw IllegalArgumentException.
        equal.forcedSessionTrackTypes = List.of(2, 3);
        assertThrows(IllegalArgumentException.class, () -> PlayerHelper.createManager(equal));
    }

    // A 4x3 JPEG with an EXIF segment saying orientation 6.
    private static byte[] jpeg() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] plain = out.toByteArray();
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        // The EXIF segment goes right after the two-byte start marker, ahead of all the image's
        // other segments.
        result.write(plain, 0, 2);
        result.write(exif);
        result.write(plain, 2, plain.length - 2);
        return result.toByteArray();
    }

    @Test
    public void imageHeadersFromBufferAndDescriptor() throws Exception {
        List parsers = new ArrayList<>(List.of(new DefaultHeaderParser()));
        PlayerHelper buffer = new PlayerHelper(ByteBuffer.wrap(jpeg()), parsers, new ArrayPool(), 1);
        // The JPEG read from a ByteBuffer reports JPEG and the EXIF orientation of 6, and it
        // decodes to a width of 4.
        assertEquals(ImageType.JPEG, buffer.getImageType());
        assertEquals(6, buffer.getOrientation());
        assertEquals(4, buffer.decodeBitmap(new BitmapFactory.Options()).getWidth());

        File png = File.createTempFile("image", ".png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_ARGB), "png", png);
        PlayerHelper file = new PlayerHelper(ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY),
                (ArrayList) parsers, new ArrayPool());
        // The PNG with alpha, read through a file descriptor, reports PNG_A, no orientation (-1)
        // and a height of 3.
        assertEquals(ImageType.PNG_A, file.getImageType());
        assertEquals(-1, file.getOrientation());
        assertEquals(3, file.decodeBitmap(new BitmapFactory.Options()).getHeight());
    }

    @Test
    public void lineReaderPeeksQueuedThenTrimmedLines() throws Exception {
        PlayerHelper lines = new PlayerHelper(new ArrayDeque<>(List.of("#EXTM3U")),
                new BufferedReader(new StringReader("  a  \n\n   \nb")), 4);
        // Queued lines come before reader lines, and hasNextLine can be called again without
        // consuming a line.
        assertTrue(lines.hasNextLine());
        assertTrue(lines.hasNextLine());
        assertEquals("#EXTM3U", lines.readLine());
        // Reader lines are trimmed and blank ones are skipped, so the empty and all-space lines
        // are passed over.
        assertEquals("a", lines.readLine());
        assertEquals("b", lines.readLine());
        assertFalse(lines.hasNextLine());
        // Once the lines run out, readLine throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, lines::readLine);
    }

    @Test
    public void toStringHelperListsValues() {
        PlayerHelper helper = new PlayerHelper("Point", 8);
        ValueHolder x = new ValueHolder(1);
        ValueHolder xs = new ValueHolder(1);
        x.value = 3;
        xs.value = new int[] {1, 2};
        ((ValueHolder) helper.secondary).next = x;
        x.next = xs;
        // The value chain starts at secondary's next, holding 3 and then an int array shown as [1,
        // 2], joined with a comma inside Point{...}.
        assertEquals("Point{3, [1, 2]}", helper.toString());
    }

    @Test
    public void constraintMeasuringCopiesResultsAndKeepsMinimums() {
        WidgetContainer container = new WidgetContainer();
        PlayerHelper measurer = new PlayerHelper(container);
        ConstraintWidget widget = new ConstraintWidget();
        widget.dimensionBehaviors = new int[] {3, 3};
        widget.dimensionRatio = 2f;
        widget.resolvedMatchConstraintDefault = new int[] {4, 0};
        // The callback sets width to the horizontal behavior times 10 and height to the vertical
        // behavior times 10. The asserted 10 and 30 therefore show that behaviors 1 and 3 were
        // passed in, and the baseline of 5 sets hasBaseline.
        assertTrue(measurer.measure((w, m) -> {
            m.measuredWidth = m.horizontalBehavior * 10;
            m.measuredHeight = m.verticalBehavior * 10;
            m.measuredBaseline = 5;
            m.measuredNeedsSolverPass = m.useCurrentDimensions;
        }, widget, true));
        assertEquals(10, widget.getWidth());
        assertEquals(30, widget.getHeight());
        assertTrue(widget.hasBaseline);
        container.minWidth = 50;
        container.minHeight = -1;
        // Solving at 10 by 20 raises the width to the minimum of 50, keeps the height at 20 and
        // clamps minHeight from -1 to 0.
        measurer.solveLinearSystem(container, 10, 20);
        assertEquals(50, container.getWidth());
        assertEquals(20, container.getHeight());
        assertEquals(0, container.minHeight);
    }

    @Test
    public void sectionReaderWritesSamplesOnceTimesAreKnown() {
        PlayerHelper reader = new PlayerHelper("Application/X-SCTE35", 27);
        List<Object> written = new ArrayList<>();
        TrackOutput track = new TrackOutput() {
            public void format(Format format) {
                written.add(format.sampleMimeType + "@" + format.subsampleOffsetUs);
            }

            public void sampleData(int length, ParsableByteArray data) {
                written.add(length);
            }

            public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
                written.add(timeUs);
            }
        };
        TimestampAdjuster adjuster = new TimestampAdjuster(0);
        // The factory hands out the track only for id 7 and type 5.
        reader.init(adjuster, (id, type) -> id == 7 && type == 5 ? track : null, new ts.TrackIdGenerator(7, 1));
        ParsableByteArray section = new ParsableByteArray();
        section.reset(3);
        // Before the adjuster's timestamps are set, only a format is written, with an offset of
        // Long.MAX_VALUE.
        reader.consume(section);
        adjuster.lastUnadjustedTimestampUs = 1000;
        adjuster.timestampOffsetUs = 500;
        // With a last timestamp of 1000 and an offset of 500, the format is written again with
        // 500, followed by the 3-byte sample at 1500.
        reader.consume(section);
        section.reset(2);
        // A later 2-byte section writes only its sample, again at 1500, with no new format.
        reader.consume(section);
        assertEquals(List.of("application/x-scte35@" + Long.MAX_VALUE, "application/x-scte35@500", 3, 1500L, 2, 1500L),
                written);
    }

    @Test
    public void dialogsInflateAndShow() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // The display dialog's adapter starts with Time, the buttons adapter has no focus (-1),
        // and the danmu dialog keeps the activity in secondary.
        PlayerHelper display = new PlayerHelper(activity, 14);
        assertEquals("Time", ((DisplayOptionsAdapter) display.secondary).items.get(0));
        assertNotNull(((MenuDialogBinding) display.target).recycler);
        PlayerHelper buttons = new PlayerHelper(activity, 12);
        assertEquals(-1, ((ButtonsAdapter) buttons.secondary).focusedPosition);
        PlayerHelper danmu = new PlayerHelper(activity);
        assertSame(activity, danmu.secondary);
        // Each dialog held in tertiary must be able to show.
        for (PlayerHelper dialog : List.of(display, buttons, danmu)) {
            ((Dialog) dialog.tertiary).show();
            assertTrue(((Dialog) dialog.tertiary).isShowing());
        }
        assertNotNull(((SliderBinding) danmu.target).slider);
        LinearLayout row = new LinearLayout(activity);
        // getRoot returns the root view that was passed in.
        assertSame(row, new PlayerHelper(row, null, null, 21).getRoot());
        FrameLayout frame = new FrameLayout(activity);
        assertSame(frame, new PlayerHelper(frame, null, null, 24).getRoot());
    }

    /**
     * A view that also implements TouchView, used for the gesture constructor.
     */
    static class Touch extends View implements gestures.TouchView {
        Touch() {
            super(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void backGestureContentInfoAndOtherKinds() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A back handler with a view yields an Api34BackCallback target, and a TouchView yields a
        // GestureDetector target.
        PlayerHelper back = new PlayerHelper(new backhandling.BackHandler() {}, view);
        assertTrue(back.target instanceof backhandling.Api34BackCallback);
        Touch touch = new Touch();
        PlayerHelper gestures = new PlayerHelper(touch);
        assertTrue(gestures.target instanceof android.view.GestureDetector);
        Uri uri = Uri.parse("content://image/1");
        ClipDescription description = new ClipDescription("image", new String[] {"image/png"});
        // Content info keeps its uri and description through onPrepare and reset, and has no
        // source uri or extra.
        PlayerHelper info = new PlayerHelper(uri, description, null, 9);
        info.onPrepare();
        info.reset();
        assertSame(uri, info.getUri());
        assertSame(description, info.getDescription());
        assertNull(info.getSourceUri());
        assertNull(info.getExtra());
        hosts.Host host = new hosts.Host() {};
        // A host comes back in tertiary. Built with 26, the target is a ConcurrentHashMap and
        // secondary is null; built with 0, the target is a KindHolder of kind 1.
        assertSame(host, new PlayerHelper(host).tertiary);
        PlayerHelper loaders = new PlayerHelper(26);
        assertTrue(loaders.target instanceof java.util.concurrent.ConcurrentHashMap && loaders.secondary == null);
        assertEquals(1, ((androidx.leanback.widget.KindHolder) new PlayerHelper(0).target).kind);
    }
}
