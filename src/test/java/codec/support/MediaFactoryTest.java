/*
 * Robolectric tests for MediaFactory, where an integer kind or the constructor arguments decide
 * the role an instance plays. The roles tested are a request-manager builder, a DRM that opens no
 * sessions, a GIF file encoder, a codec adapter factory, a codec list, a style reader, a
 * view-model factory, and helpers for package signatures and line paths. Each test builds a
 * factory for one role and checks its results and the exceptions it throws.
 */
package codec.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaDrmException;
import android.media.MediaFormat;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import com.fongmi.android.tv.R;

import drm.DrmSessionManager;
import drm.DrmSessionProvider;
import drm.FailedSession;
import drm.SessionReference;

import holder.BufferWrapper;
import holder.ByteHolder;

import image.AppRequestManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import media.TrackFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import adapter.SynchronousCodecAdapter;

@RunWith(RobolectricTestRunner.class)
public class MediaFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildMakesAppRequestManagerForKind14Only() {
        // The kind-0 factory fills both lifecycle arguments, and only kind 14 produces an
        // AppRequestManager.
        MediaFactory lifecycle = new MediaFactory(0);
        assertTrue(new MediaFactory(14).build(null, lifecycle, lifecycle, context) instanceof AppRequestManager);
        assertFalse(new MediaFactory(0).build(null, lifecycle, lifecycle, context) instanceof AppRequestManager);
    }

    @Test
    public void dummyMediaDrmOpensNoSession() {
        // Kind 0 is a DRM with no sessions. Opening one throws MediaDrmException, and each key,
        // provisioning, status or crypto call tested throws IllegalStateException. Close,
        // listener, acquire and release calls just return, and the reported crypto type is 1.
        MediaFactory drm = new MediaFactory(0);
        assertThrows(MediaDrmException.class, drm::openSession);
        byte[] id = new byte[1];
        assertThrows(IllegalStateException.class, () -> drm.getKeyRequest(id, List.of(), 1, new HashMap()));
        assertThrows(IllegalStateException.class, () -> drm.provideKeyResponse(id, id));
        assertThrows(IllegalStateException.class, drm::getProvisionRequest);
        assertThrows(IllegalStateException.class, () -> drm.provideProvisionResponse(id));
        assertThrows(IllegalStateException.class, () -> drm.queryKeyStatus(id));
        assertThrows(IllegalStateException.class, () -> drm.requiresSecureDecoder("video/avc", id));
        assertThrows(IllegalStateException.class, () -> drm.restoreKeys(id, id));
        assertThrows(IllegalStateException.class, () -> drm.createCryptoConfig(id));
        drm.closeSession(id);
        drm.setPlayerIdForSession(id, null);
        drm.setOnEventListener(null);
        drm.acquire();
        drm.release();
        assertEquals(1, drm.getCryptoType());
    }

    @Test
    public void encodeToFileWritesGifBytes() throws Exception {
        byte[] gif = "GIF89a-bytes".getBytes();
        ByteBuffer data = ByteBuffer.wrap(gif);
        // The position is moved to 4 before encoding. The file must still hold every byte from the
        // start, and the buffer's position must still be 4 afterwards. A path under a regular file
        // makes encodeToFile return false.
        data.position(4);
        File file = File.createTempFile("gif", ".gif");
        MediaFactory encoder = new MediaFactory(21);
        assertTrue(encoder.encodeToFile((ref.BufferRef) () -> new BufferWrapper(new ByteHolder(data)), file, null));
        assertArrayEquals(gif, Files.readAllBytes(file.toPath()));
        assertEquals(4, data.position());
        assertEquals(1, encoder.getEncodeStrategy(null));
        assertFalse(encoder.encodeToFile((ref.BufferRef) () -> new BufferWrapper(new ByteHolder(data)), new File(file, "missing/x.gif"), null));
    }

    @Test
    public void drmSessionProviderFailsOnlyProtectedFormats() {
        // A format without drmInitData gets crypto type 0, no session and the empty reference. One
        // byte of init data makes the type 1. Acquiring then returns a failed session with error
        // code 6001, caused by DrmUnsupportedException.
        DrmSessionProvider provider = (DrmSessionProvider) DrmSessionManager.UNSUPPORTED;
        TrackFormat clear = new TrackFormat();
        assertEquals(0, provider.getCryptoType(clear));
        assertNull(provider.acquireSession(null, clear));
        assertSame(SessionReference.EMPTY, provider.preacquireSession(null, clear));
        TrackFormat protectedFormat = new TrackFormat();
        protectedFormat.drmInitData = new byte[]{1};
        assertEquals(1, provider.getCryptoType(protectedFormat));
        FailedSession session = (FailedSession) provider.acquireSession(null, protectedFormat);
        assertEquals(6001, session.error.errorCode);
        assertTrue(session.error.getCause() instanceof drm.DrmUnsupportedException);
    }

    @Test
    public void codecAdapterFactoryConfiguresAndStartsCodec() throws Exception {
        // A named codec info and a 320x240 AVC format are enough to get a synchronous adapter with
        // an input buffer index available. Without codec info, createCodec throws
        // NullPointerException.
        MediaCodecAdapter.Configuration config = new MediaCodecAdapter.Configuration();
        config.codecInfo = new androidx.media3.exoplayer.mediacodec.MediaCodecInfo();
        config.codecInfo.name = "c2.test.avc.decoder";
        config.mediaFormat = MediaFormat.createVideoFormat("video/avc", 320, 240);
        MediaCodecAdapter adapter = new MediaFactory(0).createAdapter(config);
        assertTrue(adapter instanceof SynchronousCodecAdapter);
        assertTrue(adapter.dequeueInputBufferIndex() >= 0);
        config.codecInfo = null;
        assertThrows(NullPointerException.class, () -> MediaFactory.createCodec(config));
    }

    @Test
    public void codecListReadsPlatformCodecs() {
        // Registers one AAC decoder in the shadow list, so the count is 1 and index 0 has its
        // name. Secure playback is reported for AVC but not for HEVC, and tunneled playback is not
        // reported for AVC.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build())
                .build());
        MediaFactory list = new MediaFactory(0);
        assertEquals(1, list.getCodecCount());
        assertEquals("c2.test.decoder", list.getCodecInfoAt(0).getName());
        assertTrue(list.isFeatureSupported("secure-playback", "video/avc", null));
        assertFalse(list.isFeatureSupported("secure-playback", "video/hevc", null));
        assertFalse(list.isFeatureSupported("tunneled-playback", "video/avc", null));
    }

    @Test
    public void fromAttributesReadsCalendarItemStyle() {
        // The calendar item style yields kind 23. Resource id 0 and a rectangle with a negative
        // top each throw IllegalArgumentException.
        assertEquals(23, MediaFactory.fromAttributes(context, R.style.CalendarItemStyle).kind);
        assertThrows(IllegalArgumentException.class, () -> MediaFactory.fromAttributes(context, 0));
        assertThrows(IllegalArgumentException.class,
                () -> new MediaFactory(null, null, null, 0, null, new Rect(0, -1, 0, 0)));
    }

    @Test
    public void viewModelFactoryGivesPoolViewModelThatClears() {
        // Clearing an empty pool leaves size 0, and the kind-1 factory gives a
        // FragmentManagerViewModel for Object.class. A plain Object in the pool makes onCleared
        // throw ClassCastException, since it casts each element.
        ObjectPoolViewModel model = (ObjectPoolViewModel) new MediaFactory(0).create(ObjectPoolViewModel.class, null);
        model.onCleared();
        assertEquals(0, model.pool.size);
        assertTrue(new MediaFactory(1).create(Object.class) instanceof androidx.fragment.app.FragmentManagerViewModel);
        model.pool.items[0] = new Object();
        model.pool.size = 1;
        assertThrows(ClassCastException.class, model::onCleared);
    }

    @Test
    public void signaturesAndLinePath() throws Exception {
        // The shadow package manager installs a package with one signature. getSignatures returns
        // that signature and throws NameNotFoundException for an unknown package. The path from
        // (1,2) to (5,8) has exactly those corners as its bounds.
        MediaFactory factory = new MediaFactory(0);
        PackageInfo info = new PackageInfo();
        info.packageName = "signed.app";
        info.signatures = new Signature[]{new Signature("0102")};
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals(new Signature("0102"), factory.getSignatures(context.getPackageManager(), "signed.app")[0]);
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> factory.getSignatures(context.getPackageManager(), "no.such.app"));
        RectF bounds = new RectF();
        MediaFactory.createLinePath(1, 2, 5, 8).computeBounds(bounds, true);
        assertEquals(new RectF(1, 2, 5, 8), bounds);
    }
}
