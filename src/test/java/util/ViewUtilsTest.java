/*
 * Exercises the static helpers gathered in ViewUtils under Robolectric. They cover visibility
 * codes and view-tree tags, shadows and elevation, logging-level checks, code-to-name tables, bit
 * and string arithmetic, parcels, file deletion, WAV chunk scanning and JPEG decoding with Exif
 * rotation. Each test builds real Android or JDK objects, calls a helper and asserts the exact
 * value or state change.
 */
package util;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.fongmi.android.tv.R;

import collection.BuilderMap;
import elevation.ElevationOverlay;
import extractor.MediaInput;
import levels.LevelCallback;
import media.DetailHolder;
import pooling.ListenerHolder;
import shape.CutCorner;
import shape.RoundedCorner;
import shape.ShapedDrawable;
import wav.WavChunkHeader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.fourthline.cling.support.model.TransportState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void visibilityCodesAndViewTreeHelpers() {
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        ViewUtils.applyVisibility(child, 2);
        assertEquals(View.GONE, child.getVisibility());
        // Code 2 hides the view with GONE, which resolveVisibilityState reports as 3.
        assertEquals(3, ViewUtils.resolveVisibilityState(child));
        ViewUtils.applyVisibility(child, 1);
        // Zero alpha changes the resolved state to 4, so the state depends on alpha as well as on
        // getVisibility.
        child.setAlpha(0f);
        assertEquals(4, ViewUtils.resolveVisibilityState(child));
        assertEquals("INVISIBLE", ViewUtils.visibilityLabel(ViewUtils.visibilityToCode(View.INVISIBLE)));
        try {
            ViewUtils.visibilityToCode(5);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unknown visibility 5", e.getMessage());
        }
        // The first pass installs a ListenerHolder under the pooling tag on the child, which the
        // test then fills.
        ViewUtils.notifyPoolingContainers(parent);
        assertTrue(child.getTag(R.id.pooling_container_listener_holder_tag) instanceof ListenerHolder);
        List<String> released = new ArrayList<>();
        ((ListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag)).listeners.addAll(Arrays.asList(
                (Runnable) () -> released.add("first"), (Runnable) () -> released.add("last")));
        // A second pass runs the holder's listeners from last added to first, as the recorded
        // order shows.
        ViewUtils.notifyPoolingContainers(parent);
        assertEquals(Arrays.asList("last", "first"), released);
        // Code 0 detaches the child from its parent, which is why it is added again before the
        // elevation check, since Android refuses to add a view that already has a parent.
        ViewUtils.applyVisibility(child, 0);
        assertNull(child.getParent());
        // With attach false, inflateLayout returns a root of the same class as a plain
        // View.inflate.
        assertEquals(View.inflate(context, R.layout.adapter_filter, null).getClass(),
                ViewUtils.inflateLayout(parent, R.layout.adapter_filter, null, false).getClass());
        ViewUtils.setSavedStateOwner(parent, new savedstate.StateRegistryOwner() { });
        assertNotNull(parent.getTag(com.p2p.R.id.view_tree_saved_state_registry_owner));
        // addShadow puts the first value into the container's Z and turns on outline clipping, and
        // the returned ShadowImpl uses the container itself.
        androidx.leanback.widget.ShadowImpl shadow = ViewUtils.addShadow(parent, 2f, 8f, 4);
        assertSame(parent, shadow.mShadowContainer);
        assertEquals(2f, parent.getZ(), 0f);
        assertTrue(parent.getClipToOutline());
        ShapedDrawable drawable = new ShapedDrawable();
        drawable.state.overlayProvider = new ElevationOverlay();
        drawable.state.overlayProvider.enabled = true;
        // Z is raised to 3 after addShadow set 2, so a parentElevation of 3 shows the helper reads
        // the parent's current Z.
        parent.setZ(3f);
        parent.addView(child);
        ViewUtils.setParentAbsoluteElevation(child, drawable);
        assertEquals(3f, drawable.state.parentElevation, 0f);
        PopupWindow popup = new widget.OverlapPopupWindow();
        ViewUtils.setWindowLayoutType(popup, 1002);
        ViewUtils.setOverlapAnchor((widget.OverlapPopupWindow) popup, true);
        assertEquals(1002, popup.getWindowLayoutType());
        assertTrue(popup.getOverlapAnchor());
    }

    @Test
    public void levelsFlagsAndText() {
        List<String> asked = new ArrayList<>();
        LevelCallback logger = new LevelCallback() {
            public boolean isTraceEnabled() { asked.add("trace"); return true; }
            public boolean isDebugEnabled() { asked.add("debug"); return false; }
            public boolean isInfoEnabled() { asked.add("info"); return true; }
            public boolean isWarnEnabled() { asked.add("warn"); return false; }
            public boolean isErrorEnabled() { asked.add("error"); return true; }
        };
        assertTrue(ViewUtils.isEnabledForLevel(logger, 1));
        assertFalse(ViewUtils.isEnabledForLevel(logger, 4));
        // Level 1 consults only isErrorEnabled and level 4 only isDebugEnabled, each call asking
        // exactly one question.
        assertEquals(List.of("error", "debug"), asked);
        assertThrows(NullPointerException.class, () -> ViewUtils.isEnabledForLevel(logger, 6));
        assertTrue(ViewUtils.isFinalCode(4));
        assertThrows(NullPointerException.class, () -> ViewUtils.isFinalCode(0));
        assertEquals(TransportState.PLAYING, ViewUtils.toTransportState(2));
        assertEquals(TransportState.NO_MEDIA_PRESENT, ViewUtils.toTransportState(9));
        // The argument 24 is not the HTTP code itself, yet yields the reason phrase Not Found.
        assertEquals("Not Found", ViewUtils.httpStatusText(24));
        assertEquals("null", ViewUtils.changeTypeName(7));
        assertEquals("CENTER", ViewUtils.alignmentName(7));
        assertTrue(ViewUtils.matchesPosition(12, false));
        assertFalse(ViewUtils.matchesPosition(11, false));
        // 0x1FF & 0x180 = 0x180: bits 7 and 8 survive and bits 0 to 6 are cleared.
        assertEquals(0x180, ViewUtils.extractCacheBits(0x1FF));
        // Even with every argument zero the result is 128, so bit 7 comes from the helper itself.
        assertEquals(128, ViewUtils.combineFlags(0, 0, 0, 0));
        // 3100 equals 31 × (3 + 97), 97 being the hashCode of "a".
        assertEquals(3100, ViewUtils.hashWithString(3, 31, "a"));
        assertEquals("x1y", ViewUtils.concatWithInt(1, "x", "y"));
        assertEquals("class java.lang.String", ViewUtils.classNameWith(String.class, ""));
        assertThrows(ClassCastException.class, () -> ViewUtils.requireNull(""));
        assertTrue(ViewUtils.appendViewName(new androidx.recyclerview.widget.RecyclerView(context, null), new StringBuilder()).contains("context:"));
        // Two lowercase digits per byte, with -1 written as ff, so bytes are treated as unsigned.
        assertEquals("0aff", ViewUtils.toHex(new byte[] {0x0A, -1}));
        assertEquals("abc", ViewUtils.lowerTrimmed(" ABC "));
        assertTrue(ViewUtils.objectsEqual(null, null));
        assertArrayEquals(new long[] {1, 2}, ViewUtils.toLongArray(new int[] {1, 2}));
        assertNull(ViewUtils.toLongArray("x"));
        assertTrue(ViewUtils.isMediaStoreUri(Uri.parse("content://media/external/1")));
        assertTrue(ViewUtils.createCorner(1) instanceof CutCorner);
        assertTrue(ViewUtils.createCorner(5) instanceof RoundedCorner);
        BuilderMap map = new BuilderMap();
        // Building an empty map returns the shared EMPTY instance and marks the builder read-only,
        // so a second build throws UnsupportedOperationException.
        assertSame(BuilderMap.EMPTY, ViewUtils.buildMap(map));
        assertTrue(map.readOnly);
        assertThrows(UnsupportedOperationException.class, () -> ViewUtils.buildMap(map));
        assertNotNull(ViewUtils.getStoragePath(context, false));
    }

    @Test
    public void parcelsFilesAndWavChunks() throws Exception {
        Parcel parcel = Parcel.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        ViewUtils.writeParcelable(parcel, bundle);
        // A null is written as a marker so the read side can return null in the same order.
        ViewUtils.writeParcelable(parcel, null);
        parcel.setDataPosition(0);
        assertEquals("v", ((Bundle) ViewUtils.readNullableParcelable(parcel, Bundle.CREATOR)).getString("k"));
        assertNull(ViewUtils.readNullableParcelable(parcel, Bundle.CREATOR));
        File dir = Files.createTempDirectory("vu").toFile();
        new File(dir, "sub").mkdir();
        new File(dir, "sub/f").createNewFile();
        ViewUtils.deleteRecursively(dir);
        assertFalse(dir.exists());
        // RIFF header, an odd-sized "LIST" chunk (13 bytes + pad) and a "data" chunk.
        byte[] wav = new byte[12 + 8 + 14 + 8];
        System.arraycopy("RIFF\0\0\0\0WAVELIST".getBytes(), 0, wav, 0, 16);
        // Chunk sizes are little-endian, so the low byte alone gives 13. The odd size adds one pad
        // byte, so LIST spans 8 + 13 + 1 = 22 bytes, from 12 to 33.
        wav[16] = 13;
        // The data chunk's id therefore begins at 12 + 22 = 34, with its size bytes left zero.
        System.arraycopy("data".getBytes(), 0, wav, 34, 4);
        assertTrue(ViewUtils.checkWavHeader(new MediaInput(wav)));
        MediaInput input = new MediaInput(wav);
        // skipToChunk expects to start at the first chunk, so the 12-byte RIFF header is skipped
        // first.
        input.skipFully(12);
        WavChunkHeader data = ViewUtils.skipToChunk(0x64617461, input, new DetailHolder(8));
        // Input is left at 34, where the found chunk's header starts, not past its 8 header bytes.
        assertEquals(34, input.position);
        assertEquals(0, data.size);
        // Offset 8 is the first byte of WAVE, so the altered form type fails the header check.
        wav[8] = 'X';
        assertFalse(ViewUtils.checkWavHeader(new MediaInput(wav)));
    }

    @Test
    public void decodeBitmapRotatesByExifOrientation() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new java.awt.image.BufferedImage(4, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] plain = out.toByteArray();
        // APP1 "Exif" segment with a big-endian TIFF holding one IFD entry: Orientation (SHORT) = 6.
        byte[] app1 = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        byte[] jpeg = new byte[plain.length + app1.length];
        // The two SOI bytes stay first, the Exif segment follows them, and the rest of the
        // original image comes after.
        System.arraycopy(plain, 0, jpeg, 0, 2);
        System.arraycopy(app1, 0, jpeg, 2, app1.length);
        System.arraycopy(plain, 2, jpeg, 2 + app1.length, plain.length - 2);
        assertEquals(4, ViewUtils.decodeBitmap(plain.length, plain).getWidth());
        Bitmap rotated = ViewUtils.decodeBitmap(jpeg.length, jpeg);
        // Orientation 6 turns the image a quarter turn, so 4x2 becomes 2 wide and 4 high.
        assertEquals(2, rotated.getWidth());
        assertEquals(4, rotated.getHeight());
    }
}
