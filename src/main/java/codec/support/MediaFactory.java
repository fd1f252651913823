/*
 * Adapts one object to many unrelated interfaces, such as Glide lifecycle and encoder callbacks,
 * media3 codec and DRM providers, view model factories, menu callbacks and style loading; the int
 * kind picks which concrete object build and create return. Its DRM methods report no usable DRM:
 * openSession throws MediaDrmException, acquireSession yields a failed session for protected
 * formats, and key or provisioning calls throw IllegalStateException. createAdapter builds a
 * platform MediaCodec by name through createCodec, then configures, starts and wraps it, releasing
 * it if any step fails. fromAttributes reads a styled attribute set and passes the values to a
 * constructor that validates the insets and fixes kind to 23.
 */
package codec.support;

import adapter.SynchronousCodecAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaDrmException;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;

import androidx.fragment.app.Packets;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecListCompat;

import com.bumptech.glide.manager.FrameWaiter;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.RequestManager;

import crypto.CryptoSettings;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;
import drm.DrmSessionProvider;
import drm.DrmUnsupportedException;
import drm.FailedSession;
import drm.KeyRequest;
import drm.KeySession;
import drm.MediaDrmBridge;
import drm.ProvisionRequest;
import drm.SessionException;
import drm.SessionReference;

import ref.BufferRef;

import holder.BufferWrapper;
import holder.ByteHolder;
import gif.GifSource;

import image.AppRequestManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import load.DataEncoder;
import codec.EncodeOptions;

import media.TrackFormat;

import menu.MenuCallback;
import menus.MenuModel;

import playback.PlayerIdentity;

import res.Styleables;

import shape.CornerSize;
import shape.ShapeModel;

import style.StyleUtils;

import util.BufferFiles;

import viewmodel.ViewModelExtras;

/**
 * Each interface method works on its own, and only build and the two create methods read kind.
 */
public class MediaFactory implements ViewModelProvider.Factory, MenuCallback, DataEncoder, MediaCodecAdapter.Factory,
        MediaCodecListCompat, Lifecycle, FrameWaiter, DrmSessionProvider, MediaDrmBridge {

    /**
     * Chooses behaviour where methods branch: 14 in build, 0 in the view model factories;
     * the other constructors fix 21 and 23.
     */
    public final int kind;

    /**
     * kind is final, so the branch each instance takes in build and create is fixed at
     * construction; ObjectPoolViewModel.emptyFactory uses 0.
     */
    public MediaFactory(int kind) {
        this.kind = kind;
    }

    private final void clearState() {
    }

    private final void clearPending() {
    }

    /**
     * The same four arguments reach either type, and only kind 14 yields AppRequestManager, for
     * example kind 21 or 23 gives a plain RequestManager.
     */
    public RequestManager build(com.bumptech.glide.Glide glide, Lifecycle lifecycle,
            MediaFactory treeNode, Context context) {
        switch (kind) {
            case 14:
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            default:
                return new RequestManager(glide, lifecycle, treeNode, context);
        }
    }

    @Override
    public int getCryptoType() {
        // Returns 1 for every call, unlike the overload below that depends on the format.
        return 1;
    }

    @Override
    public CryptoSettings createCryptoConfig(byte[] sessionId) {
        // Key and provisioning calls all end in IllegalStateException, so callers get no usable
        // key path from this object.
        throw new IllegalStateException();
    }

    @Override
    public void setOnEventListener(DrmEventListener listener) {
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public KeyRequest getKeyRequest(byte[] scope, List dataList, int type, HashMap params) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public void closeSession(byte[] sessionId) {
    }

    @Override
    public void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public int getCryptoType(TrackFormat format) {
        // A format with drmInitData gives 1 and a clear format gives 0.
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // The checked MediaDrmException stops session opening before any key request could be
        // made.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void release() {
    }

    @Override
    public void setPlayer(Looper looper, PlayerIdentity playerId) {}

    @Override
    public void setPlayerIdForSession(byte[] sessionId, PlayerIdentity player) {}

    /**
     * The listener is started at once and no reference is kept, so removeListener has nothing to
     * undo.
     */
    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void acquire() {}

    @Override
    public void registerSelf(Activity activity) {
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }

    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {}

    @Override
    public boolean encodeToFile(Object data, File file, EncodeOptions options) {
        // data must be a BufferRef whose wrapper payload is a ByteHolder, otherwise a
        // ClassCastException escapes because only IOException is caught.
        BufferRef ref = (BufferRef) data;
        BufferWrapper wrapper = (BufferWrapper) ref.get();
        ByteHolder buf = (ByteHolder) wrapper.content.payload;
        boolean encoded;
        try {
            ByteBuffer src = buf.data.buffer;
            // A read-only view has its own position and limit, so writing it out leaves the source
            // buffer's state as it was.
            ByteBuffer temp = src.asReadOnlyBuffer();
            BufferFiles.writeToFile(temp, file);
            encoded = true;
        } catch (IOException e) {
            // A failed write is logged only when the tag allows WARN, and the method then returns
            // false.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            encoded = false;
        }
        return encoded;
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        // Returns 1 for any options, including null.
        return 1;
    }

    @Override
    public SessionReference preacquireSession(DrmEventDispatcher eventDispatcher, TrackFormat format) {
        // EMPTY is returned for every format, so nothing is held before acquireSession runs.
        return SessionReference.EMPTY;
    }

    @Override
    public androidx.media3.exoplayer.mediacodec.MediaCodecAdapter createAdapter(
            androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration config) throws IOException {
        // codec stays null if createCodec throws, which tells the catch block there is nothing to
        // release.
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            Trace.beginSection("configureCodec");
            codec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SynchronousCodecAdapter(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public boolean isFeatureSupported(String feat, String mime, MediaCodecInfo.CodecCapabilities caps) {
        // True only for the feature "secure-playback" with mime "video/avc"; caps are not read.
        return "secure-playback".equals(feat) && "video/avc".equals(mime);
    }

    public static MediaCodec createCodec(
            androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration config) throws IOException {
        // A missing codecInfo fails here with NullPointerException before any platform codec
        // exists.
        Objects.requireNonNull(config.codecInfo);
        String name = config.codecInfo.name;
        Trace.beginSection("createCodec:" + name);
        // The codec is looked up by its exact name, and an IOException from the platform
        // propagates to createAdapter.
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    @Override
    public KeySession acquireSession(DrmEventDispatcher eventDispatcher, TrackFormat format) {
        // Clear content gets null, meaning no session, while protected content gets a
        // FailedSession carrying code 6001 and a DrmUnsupportedException.
        if (format.drmInitData == null) {
            return null;
        }
        return new FailedSession(new SessionException(6001, new DrmUnsupportedException()));
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        // Delegates to the platform list, and valid indexes run from 0 to getCodecCount() minus 1.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public boolean isFeatureRequired(String encoding, MediaCodecInfo.CodecCapabilities caps) {
        // No feature is ever reported as required.
        return false;
    }


    /**
     * Neither argument is read, and the instance gets kind 21.
     */
    public MediaFactory(GifSource coded, Packets packets) {
        this(21);
    }

    public static MediaFactory fromAttributes(Context context, int styleResId) {
        // A styleResId of 0 is rejected before any attribute is read.
        StyleUtils.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray itemStyle = context.obtainStyledAttributes(
                styleResId, Styleables.CALENDAR_ITEM);
        // Styleable indexes are not in edge order: left 0, right 1, top 2, bottom 3, and each
        // missing value defaults to 0, so a style giving only index 1 as 8px yields Rect(0, 0, 8,
        // 0).
        int insetLeft = itemStyle.getDimensionPixelOffset(0, 0);
        int insetTop = itemStyle.getDimensionPixelOffset(2, 0);
        int insetRight = itemStyle.getDimensionPixelOffset(1, 0);
        int insetBottom = itemStyle.getDimensionPixelOffset(3, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        // Fill, text and stroke colors come from indexes 4, 9 and 7, and stroke width from 8 with
        // a default of 0.
        ColorStateList itemFillColor = StyleUtils.getColorStateList(
                context, itemStyle, 4);
        ColorStateList itemTextColor =
                StyleUtils.getColorStateList(context, itemStyle, 9);
        ColorStateList itemStrokeColor =
                StyleUtils.getColorStateList(context, itemStyle, 7);
        int itemStrokeWidth = itemStyle.getDimensionPixelSize(8, 0);
        // The shape uses the resource ids at indexes 5 and 6, with a corner size of 0 as the
        // fallback.
        ShapeModel shapeAppearanceModel =
                ShapeModel.builder(
                                context,
                                itemStyle.getResourceId(5, 0),
                                itemStyle.getResourceId(6, 0),
                                new CornerSize(0))
                        .build();
        // Every read happens before recycle, because the TypedArray must not be used after it is
        // returned.
        itemStyle.recycle();
        return new MediaFactory(
                itemFillColor,
                itemTextColor,
                itemStrokeColor,
                itemStrokeWidth,
                shapeAppearanceModel,
                insets);
    }

    public MediaFactory(
            ColorStateList backgroundColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeModel itemShape,
            Rect insets) {
        // Each inset edge must be non-negative, for example Rect(4, 0, 4, 0) passes, and then kind
        // is fixed to 23.
        StyleUtils.checkNonNegative(insets.left);
        StyleUtils.checkNonNegative(insets.top);
        StyleUtils.checkNonNegative(insets.right);
        StyleUtils.checkNonNegative(insets.bottom);
        this.kind = 23;
    }

    public Signature[] getSignatures(PackageManager pm, String msdkPackage)
            throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES asks the package manager for signatures, and a package that is not
        // installed throws NameNotFoundException.
        return pm.getPackageInfo(msdkPackage, PackageManager.GET_SIGNATURES).signatures;
    }

    public static Path createLinePath(float startX, float startY, float stopX, float stopY) {
        // The path is one straight segment from the start point to the stop point.
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        return path;
    }

    public boolean hasSequence(CharSequence seq) {
        // Returns false for every sequence, including an empty one.
        return false;
    }

    @Override
    public ViewModel create(Class modelClass, ViewModelExtras extras) {
        // Both branches delegate to create(Class), so extras are never read.
        switch (kind) {
            case 0:
                return create(modelClass);
            default:
                return create(modelClass);
        }
    }
    @Override
    public ViewModel create(Class modelClass) {
        // Kind 0 yields an ObjectPoolViewModel whatever modelClass asks for, and any other kind
        // yields a FragmentManagerViewModel built with true.
        switch (kind) {
            case 0:
                return new ObjectPoolViewModel();
            default:
                return new androidx.fragment.app.FragmentManagerViewModel(true);
        }
    }

}
