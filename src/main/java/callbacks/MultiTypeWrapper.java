/*
 * Wraps one Object, target, and uses the int type chosen at construction to decide which role the
 * instance plays: HTTP callback, byte reader, encoder, menu or presenter callback, audio sink
 * listener, load callback, permission builder or multimap builder. Each constructor puts a
 * different kind of object in target. Each role's methods cast target back to the class they
 * expect, so a caller may only call the methods that match how the instance was built. A mismatch
 * fails with ClassCastException. The audio sink callbacks also branch on type 4 to pick between
 * two renderer classes, and their events are posted to the renderer's handler.
 */
package callbacks;

import actionbar.ActionPresenter;
import actionbar.ItemClickListener;
import actionbar.StateListener;
import actionbar.ToolbarItemClickListener;

import audio.CodecAudioRenderer;
import audio.ErrorEvent;
import audio.PositionEvent;
import audio.SkipSilenceEvent;
import audio.TrackConfig;
import audio.TrackConfigEvent;
import audio.UnderrunEvent;

import buffers.FixedQueue;

import checks.Assertions;

import cipher.CipherFunctions;
import cipher.CipherOperation;

import codec.Capabilities;
import codec.DataEncoder;
import codec.EncodeOptions;

import collect.FrozenMapBuilder;

import core.EventDispatcher;
import logging.TagLogger;

import download.DownloadTask;

import imageheader.ByteReader;
import imageheader.EndOfStreamException;

import install.InstallListener;

import lists.ArrayLists;

import loader.LoadErrorAction;
import loader.Loadable;
import loader.Loader;

import loading.LoadCallback;

import media.Api29Audio;
import media.Api32Audio;
import media.AudioAttributesCompat;
import media.IntCollector;
import media.MimeTypeUtil;
import media.TrackFormat;

import mediautil.MediaLog;
import mediautil.MediaUtil;

import menus.MenuCallback;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.SubMenuModel;

import multimap.EmptyListMultimap;
import multimap.EntryChecks;
import multimap.FrozenList;
import multimap.FrozenListMultimap;
import multimap.MultimapEntrySet;
import multimap.MutableMultimap;

import net.ExtractorHttpClient;

import ntp.NtpClock;

import parser.ResponseParser;

import parsing.ParseRequest;
import parsing.ParseState;

import permission.SpecialPermissions;

import player.PlayerWakeupListener;
import player.SizedBuffer;
import player.WakeupListener;

import request.PermissionRequest;

import screens.HostActivity;

import selection.CheckedListener;

import sink.SinkListener;

import tasks.SettingTask;

import text.TextViewHolder;

import timesync.TimeSyncCallback;

import timing.DelayTimer;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.MenuProvider;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.github.catvod.utils.Prefs;
import com.tencent.smtt.sdk.TbsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * One class implements many unrelated listener interfaces, so a single object can be registered
 * wherever any of them is needed. Which methods actually work depends on what target holds.
 */
public class MultiTypeWrapper implements ByteReader, Callback, DataEncoder, LoadCallback, SinkListener, CheckedListener, TbsListener, PresenterCallback, MenuCallback, StateListener {
    /**
     * Selects the role. It is fixed for the life of the object and is read again by the audio
     * callbacks, where 4 chooses the FfmpegAudioRenderer path.
     */
    public final int type;
    /**
     * Holds the object the current role works on. It is public and mutable, and it stays null
     * after the (int, boolean) constructor.
     */
    public Object target;

    public MultiTypeWrapper(int type) {
        this.type = type;
        // Only types 15, 18, 19, 13 and 14 get a dedicated object. Every other value falls through
        // to a 500 ms DelayTimer, so unknown or new types never leave target null.
        switch (type) {
            case 15:
                // Type 15 backs add() and build(), which cast target to MutableMultimap.
                target = MutableMultimap.create();
                return;
            case 18:
                // Type 18 backs onChecked(), which collects checked ids into this IntCollector.
                target = new IntCollector(0);
                return;
            case 19:
                target = new FixedQueue(6);
                return;
            case 13:
                target = new SizedBuffer(4);
                return;
            case 14:
                target = new CopyOnWriteArrayList<>();
                return;
        }
        target = new DelayTimer(500L);
    }

    public MultiTypeWrapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The flag is not stored and target stays null. Any method that dereferences target will fail
     * unless target is assigned later.
     */
    public MultiTypeWrapper(int type, boolean flag) {
        this.type = type;
    }

    public MultiTypeWrapper(EditText editText) {
        type = 11;
        // Checks for null before wrapping, so a null view fails here at construction rather than
        // later when the dispatcher is used.
        Assertions.checkNotNull(editText, "editText cannot be null");
        target = new EventDispatcher(editText);
    }

    public MultiTypeWrapper(TextView textView) {
        type = 12;
        Assertions.checkNotNull(textView, "textView cannot be null");
        target = new TextViewHolder(textView);
    }

    public MultiTypeWrapper(AudioAttributesCompat voolAudioAttributes) {
        type = 17;

        // Builds platform AudioAttributes with content type 0, flags 0 and usage 1. The
        // AudioAttributesCompat argument is not read.
        AudioAttributes.Builder builder =
                new AudioAttributes.Builder()
                        .setContentType(0)
                        .setFlags(0)
                        .setUsage(1);
        // setAllowedCapturePolicy only exists on the builder from API 29, so the call is guarded
        // by the SDK level.
        if (MediaUtil.SDK_INT >= 29) {
            Api29Audio.setAllowedCapturePolicy(builder, 1);
        }
        // setSpatializationBehavior only exists from API 32, so older devices keep the builder
        // default.
        if (MediaUtil.SDK_INT >= 32) {
            Api32Audio.setSpatializationBehavior(builder, 0);
        }
        target = builder.build();
    }

    private final void stub() {

    }

    private final void emptyHook() {

    }

    private final void noOp() {

    }

    public MultiTypeWrapper(OkHttpClient client) {
        type = 0;
        // One config and one HTTP client are created here and shared by the parser, the cipher
        // helper and the session built below, so all of them use the same client settings.
        ExtractorConfig extractorConfig = new ExtractorConfig();

        ExtractorHttpClient httpClient = new ExtractorHttpClient(extractorConfig, client);

        ResponseParser parser = new ResponseParser(httpClient);
        CipherFunctions cipher = new CipherFunctions();
        // The cipher helper's collections are assigned directly instead of through a constructor,
        // so they must be initialised before the patterns are added below.
        cipher.functionNamePatterns = new ArrayList<Pattern>();
        cipher.operationPatterns = new HashMap<>();
        cipher.functionCache = new HashMap<>();
        cipher.httpClient = httpClient;
        // Compiles every entry of FUNCTION_NAME_PATTERNS once, in array order, so later matching
        // reuses the compiled Pattern objects.
        for (String pattern : CipherFunctions.FUNCTION_NAME_PATTERNS) {
            cipher.functionNamePatterns.add(Pattern.compile(pattern));
        }
        // Each regex is a key mapped to a CipherOperation with a numeric code. HashMap keys are
        // compared by Pattern identity, so each put adds a new entry.
        cipher.operationPatterns.put(Pattern.compile("\\{\\w\\.reverse\\(\\)\\}"), new CipherOperation(0));
        cipher.operationPatterns.put(Pattern.compile("\\{\\w\\.splice\\(0,\\w\\)\\}"), new CipherOperation(1));
        cipher.operationPatterns.put(Pattern.compile("\\{var\\s\\w=\\w\\[0];\\w\\[0]=\\w\\[\\w%\\w.length];\\w\\[\\w]=\\w\\}"), new CipherOperation(2));
        // The same code-3 instance is shared by two patterns, which differ only in the text that
        // must surround the body they match.
        CipherOperation swap = new CipherOperation(3);
        cipher.operationPatterns.put(Pattern.compile("\\{var\\s\\w=\\w\\[0];\\w\\[0]=\\w\\[\\w%\\w.length];\\w\\[\\w%\\w.length]=\\w\\}"), swap);
        cipher.operationPatterns.put(Pattern.compile("function\\(\\w+,\\w+\\)\\{var\\s\\w=\\w\\[0];\\w\\[0]=\\w\\[\\w%\\w.length];\\w\\[\\w%\\w.length]=\\w\\}"), swap);

        target = new android.support.v4.media.session.ExtractorSession(extractorConfig, httpClient, parser, cipher);
    }

    public MultiTypeWrapper(ParseRequest request) {
        type = 28;
        target = new ParseState();
    }


    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter) target;
        // Returns false without consulting the outer callback when the submenu is the presenter's
        // own root menu. Otherwise the presenter's callback decides, and a missing callback also
        // gives false.
        if (menu == presenter.menu) {
            return false;
        }
        PresenterCallback callback = presenter.callback;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public void onOffsetChanged(
            int containerId, float labelBottomPadding) {

    }

    @Override
    public void onCloseMenu(
            MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes its parent's root menu with false as the argument, and
        // then forwards the close to the presenter's callback.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu
                    .rootMenu()
                    .close(false);
        }
        PresenterCallback callback = ((ActionPresenter) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onStateChanged(int containerId) {

    }

    public void onOffloadBufferFull() {
        // Offload callbacks act only on the CodecAudioRenderer path. For type 4 they do nothing.
        if (type != 4) {
            CodecAudioRenderer audioRenderer = (CodecAudioRenderer) target;
            WakeupListener listener = audioRenderer.getWakeupListener();
            if (listener != null) {
                PlayerWakeupListener wakeupListener = (PlayerWakeupListener) listener;
                // Setting sleepRequested on the player lets it pause its loop while the offload
                // buffer is full. onOffloadBufferEmptying undoes this through wakeUp().
                wakeupListener.player.sleepRequested = true;
            }
        }
    }

    @Override
    public void onMenuModeChange(
            MenuModel menu) {
        // Forwards the mode change to the ActionMenuView's own callback, if one is set.
        MenuCallback listener = ((ActionMenuView) target).mMenuBuilderCallback;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    public void onAudioCapabilitiesChanged() {
        if (type != 4) {
            ((CodecAudioRenderer) target).onRendererCapabilitiesChanged();
        }
    }

    /**
     * Both renderer paths record a position discontinuity through a flag, and each path writes to
     * its own renderer class.
     */
    public void onPositionDiscontinuity() {
        if (type != 4) {
            ((CodecAudioRenderer) target).positionDiscontinuity = true;
        } else {
            ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) target).allowPositionDiscontinuity = true;
        }
    }

    public int supportsFormat(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        // A null or non-image MIME type returns capabilities with first argument 0. An image type
        // returns first argument 4 only when the platform level allows it, otherwise 1. For
        // example, "image/avif" on SDK 33 breaks out of the switch and returns 1, while
        // "image/png" returns 4 on any level.
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            int sdkInt = MediaUtil.SDK_INT;
            switch (mimeType) {
                case "image/avif":
                    if (sdkInt >= 34) {
                        return Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdkInt >= 26) {
                        return Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return Capabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return Capabilities.create(1, 0, 0, 0);
        }
        return Capabilities.create(0, 0, 0, 0);
    }

    public PermissionRequest permissions(String... permissions) {
        // Copies the varargs array first, so later changes to the caller's array do not reach the
        // lists built here.
        List<String> list = ArrayLists.asList(Arrays.copyOf(permissions, permissions.length));
        // LinkedHashSet keeps the caller's order and drops duplicates, so a permission listed
        // twice is requested once.
        Set<String> normalPermissions = new LinkedHashSet<>();
        Set<String> specialPermissions = new LinkedHashSet<>();
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = (HostActivity) target;
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        for (String permission : list) {
            // Permissions in SpecialPermissions.PERMISSIONS are separated out. Everything else
            // goes straight into the normal set.
            if (SpecialPermissions.PERMISSIONS.contains(permission)) {
                specialPermissions.add(permission);
                continue;
            }
            normalPermissions.add(permission);
        }
        // && binds tighter than ||, so the test is sdk 29 OR (sdk 30 AND target below 30). For
        // example, sdk 30 with target 29 moves background location into the normal set, while sdk
        // 30 with target 30 keeps it special.
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
            specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // Notification permission is treated as normal only when both the device and the app
        // target are at least 33. If either is lower, it stays in the special set.
        if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
            specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
            normalPermissions.add("android.permission.POST_NOTIFICATIONS");
        }
        PermissionRequest request = new PermissionRequest();
        // The request starts with code -1 and empty result sets. Only the context and the two
        // split sets carry data from this call.
        request.requestCode = -1;
        request.grantedPermissions = new LinkedHashSet<>();
        request.deniedPermissions = new LinkedHashSet<>();
        request.permanentDeniedPermissions = new LinkedHashSet<>();
        request.tempPermissions = new LinkedHashSet<>();
        new LinkedHashSet<>();
        request.forwardPermissions = new LinkedHashSet<>();
        request.restrictedPermissions = new LinkedHashSet<>();
        request.context = context;
        request.fragment = null;
        request.normalPermissions = normalPermissions;
        request.specialPermissions = specialPermissions;
        return request;
    }

    public FrozenListMultimap build() {
        Set entries = ((MutableMultimap) target).entrySet();
        FrozenListMultimap result;
        // An empty multimap returns the shared EmptyListMultimap instance instead of allocating a
        // new one.
        if (entries.isEmpty()) {
            result = EmptyListMultimap.INSTANCE;
        } else {
            MultimapEntrySet entrySet = (MultimapEntrySet) entries;
            // The builder is sized to the number of keys, so it is allocated once for all entries.
            FrozenMapBuilder builder = new FrozenMapBuilder(entrySet.map.size(), 1);
            int size = 0;
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                Object key = entry.getKey();
                // Each value list is copied into a FrozenList, so later add() calls on the mutable
                // map do not change the built result.
                Collection values = FrozenList.copyOf((Collection) entry.getValue());
                // Keys whose lists are empty are left out, and size counts only the values kept.
                // For example, {a:[x,y], b:[], c:[z]} gives two keys and size 3.
                if (!values.isEmpty()) {
                    builder.put(key, values);
                    size = values.size() + size;
                }
            }
            result = new FrozenListMultimap(builder.build(), size);
        }
        return result;
    }

    public void add(String key, String value) {
        // Null keys and values are rejected before anything is stored.
        EntryChecks.checkEntryNotNull(key, value);
        MutableMultimap multimap = (MutableMultimap) target;
        Collection values = (Collection) multimap.get(key);
        // The first value for a key creates its ArrayList. Later values for the same key append to
        // it in insertion order.
        if (values == null) {
            values = new ArrayList<>();
            multimap.put(key, values);
        }
        values.add(value);
    }

    public void onAudioTrackInitialized(TrackConfig config) {
        // Type 4 reads the dispatcher from FfmpegAudioRenderer.eventDispatcher. Other types read
        // it from CodecAudioRenderer.target. In both cases the event is dropped when the
        // dispatcher has no handler.
        if (type == 4) {
            EventDispatcher eventDispatcher = ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) target).eventDispatcher;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                // The trailing 0 marks this as the initialised event. onAudioTrackReleased posts
                // the same event class with 1.
                eventHandler.post(new TrackConfigEvent(eventDispatcher, config, 0));
            }
        } else {
            EventDispatcher eventDispatcher = ((CodecAudioRenderer) target).target;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                eventHandler.post(new TrackConfigEvent(eventDispatcher, config, 0));
            }
        }
    }

    public void onPositionAdvancing(long playoutStartSystemTimeMs) {
        if (type == 4) {
            EventDispatcher eventDispatcher = ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) target).eventDispatcher;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                // Posting to the handler delivers the event on the handler's thread, not on the
                // audio thread that called this method.
                eventHandler.post(new PositionEvent(eventDispatcher, playoutStartSystemTimeMs, 0));
            }
        } else {
            EventDispatcher eventDispatcher = ((CodecAudioRenderer) target).target;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                eventHandler.post(new PositionEvent(eventDispatcher, playoutStartSystemTimeMs, 0));
            }
        }
    }

    public void onSkipSilenceEnabledChanged(boolean enabled) {
        if (type == 4) {
            EventDispatcher eventDispatcher = ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) target).eventDispatcher;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                eventHandler.post(new SkipSilenceEvent(eventDispatcher, enabled));
            }
        } else {
            EventDispatcher eventDispatcher = ((CodecAudioRenderer) target).target;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                eventHandler.post(new SkipSilenceEvent(eventDispatcher, enabled));
            }
        }
    }


    public void onUnderrun(long bufferSize, int bufferCount, long bufferDurationMs) {
        if (type == 4) {
            EventDispatcher eventDispatcher = ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) target).eventDispatcher;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                // The event's constructor takes bufferCount before bufferSize, which is the
                // reverse of this method's parameter order.
                eventHandler.post(new UnderrunEvent(eventDispatcher, bufferCount, bufferSize, bufferDurationMs, 0));
            }
        } else {
            EventDispatcher eventDispatcher = ((CodecAudioRenderer) target).target;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                eventHandler.post(new UnderrunEvent(eventDispatcher, bufferCount, bufferSize, bufferDurationMs, 0));
            }
        }
    }

    public void onAudioSinkError(Exception error) {
        if (type == 4) {
            // The error is logged under a tag chosen by the renderer path before it is posted, so
            // it is logged even when no handler is set.
            MediaLog.error("DecoderAudioRenderer", "Audio sink error", error);
            EventDispatcher eventDispatcher = ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) target).eventDispatcher;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                eventHandler.post(new ErrorEvent(eventDispatcher, error, 1));
            }
        } else {
            MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error);
            EventDispatcher eventDispatcher = ((CodecAudioRenderer) target).target;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                eventHandler.post(new ErrorEvent(eventDispatcher, error, 1));
            }
        }
    }

    public void onAudioTrackReleased(TrackConfig config) {
        if (type == 4) {
            EventDispatcher eventDispatcher = ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) target).eventDispatcher;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                // The 1 distinguishes release from the initialisation event, which uses 0 with the
                // same event class.
                eventHandler.post(new TrackConfigEvent(eventDispatcher, config, 1));
            }
        } else {
            EventDispatcher eventDispatcher = ((CodecAudioRenderer) target).target;
            Handler eventHandler = (Handler) eventDispatcher.target;
            if (eventHandler != null) {
                eventHandler.post(new TrackConfigEvent(eventDispatcher, config, 1));
            }
        }
    }

    @Override
    public LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // target must be a TimeSyncCallback or null. A null callback ignores the error, and no
        // retry is attempted either way.
        TimeSyncCallback callback = (TimeSyncCallback) target;
        if (callback != null) {
            callback.target.onTimeSyncError(error);
        }
        return Loader.DONT_RETRY;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        TimeSyncCallback callback = (TimeSyncCallback) target;
        if (callback != null) {
            boolean initialized;
            // The initialised flag is read under NtpClock.valueLock so this thread sees the value
            // written by the thread that set it.
            synchronized (NtpClock.valueLock) {
                initialized = NtpClock.isInitialized;
            }
            if (!initialized) {
                // When the load finishes but the clock is still not initialised, this is reported
                // as an error wrapping ConcurrentModificationException instead of as success.
                IOException error = new IOException(new ConcurrentModificationException());
                callback.target.onTimeSyncError(error);
            } else {
                callback.onInitialized();
            }
        }
    }

    public void onChecked(int containerViewId, boolean isChecked) {
        IntCollector checkedIds = (IntCollector) target;
        // Only checked ids are recorded. Unchecking does not remove an id already collected.
        if (isChecked) {
            checkedIds.add(containerViewId);
        }
    }

    /**
     * Cancellation is ignored, so neither the error nor the success path of the callback runs.
     */
    @Override
    public void onLoadCanceled(
            Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {}

    @Override
    public void onEvent(int event) {}

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ItemClickListener menuItemClickListener =
                ((ActionMenuView) target).mOnMenuItemClickListener;
        if (menuItemClickListener != null) {
            // Providers are asked in iteration order, and the first that reports the item as
            // handled stops the loop with true. Without a click listener, or if no provider
            // handles the item, the result is false.
            Iterator iterator = ((ToolbarItemClickListener) menuItemClickListener).toolbar.menuHostHelper.menuProviders.iterator();
            while (iterator.hasNext()) {
                if (((MenuProvider) iterator.next()).handler.onMenuItemSelected()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public void onOffloadBufferEmptying() {
        if (type != 4) {
            CodecAudioRenderer audioRenderer = (CodecAudioRenderer) target;
            WakeupListener listener = audioRenderer.getWakeupListener();
            if (listener != null) {
                PlayerWakeupListener wakeupListener = (PlayerWakeupListener) listener;
                // Wakes the player that onOffloadBufferFull put to sleep, once the offload buffer
                // starts to drain.
                wakeupListener.wakeUp();
            }
        }
    }

    public void onSilenceSkipped() {
        if (type != 4) {
            ((CodecAudioRenderer) target).silenceSkipped = true;
        } else {
            ((androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer) target).silenceSkipped = true;
        }
    }

    @Override
    public short readUInt8() throws IOException {
        // InputStream.read() returns 0 to 255 or -1. End of stream becomes EndOfStreamException,
        // so a returned value is always a real byte.
        int b = ((InputStream) target).read();
        if (b == -1) {
            throw new EndOfStreamException();
        }
        return (short) b;
    }

    @Override
    public int readUInt16() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte
        // (big-endian). For example, bytes 0x01 then 0x02 give 258.
        return (readUInt8() << 8) | readUInt8();
    }

    @Override
    public int read(byte[] buffer, int byteCount) throws IOException {
        int totalRead = 0;
        int read = 0;
        // Keeps reading until byteCount bytes are read or the stream ends, because a single read
        // may return fewer bytes than asked.
        while (totalRead < byteCount
                && (read = ((InputStream) target).read(buffer, totalRead, byteCount - totalRead))
                != -1) {
            totalRead += read;
        }
        // An exception is thrown only when end of stream comes before any byte is read. A partial
        // read returns the shorter count, and byteCount 0 returns 0 without touching the stream.
        if (totalRead == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return totalRead;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0) {
            return 0;
        }

        long toSkip = byteCount;
        while (toSkip > 0) {
            InputStream inputStream = (InputStream) target;
            long skipped = inputStream.skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else {
                // skip() may skip nothing before the end of the stream, so read a single
                // byte to tell whether the end has been reached.
                int testEofByte = inputStream.read();
                // At end of stream the loop stops early. Otherwise the byte just read counts as
                // one skipped.
                if (testEofByte == -1) {
                    break;
                } else {
                    toSkip--;
                }
            }
        }
        // Reports the bytes actually skipped. For example, asking for 10 with only 4 left returns
        // 4.
        long skipped = byteCount - toSkip;
        return skipped;
    }

    @Override
    public void onFailure(Call call, IOException e) {

        // Network failure is passed to the download task's error handling. Success goes through
        // onResponse below.
        DownloadTask downloader = (DownloadTask) target;
        downloader.onError(e);
    }

    @Override
    public void onDownloadFinish(int i) {
        TagLogger.tag("oOoOoO0oOo0oO0O0").debug("onDownloadFinish:" + i);
    }

    @Override
    public void onDownloadProgress(int i) {
        TagLogger.tag("oOoOoO0oOo0oO0O0").debug("onDownloadProgress:" + i);
    }

    @Override
    public void onInstallFinish(int i) {
        TagLogger.tag("oOoOoO0oOo0oO0O0").debug("onInstallFinish:" + i);
        InstallListener listener = (InstallListener) target;
        // Result 200 stores 1 with "parse_webview", shows name index 1, and posts a SettingTask
        // after 500 ms. Any other result stores 0 and shows name index 0 without posting a task.
        if (i == 200) {
            SettingCustomActivity activity = (SettingCustomActivity) listener;
            Prefs.put(1, "parse_webview");
            activity.binding.parseWebviewText.setText(activity.parseWebviewNames[1]);
            App.post(new SettingTask(activity, 2), 500L);
        } else {
            SettingCustomActivity activity = (SettingCustomActivity) listener;
            Prefs.put(0, "parse_webview");
            activity.binding.parseWebviewText.setText(activity.parseWebviewNames[0]);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {

        DownloadTask downloader = (DownloadTask) target;
        // The response is handed to the download task as-is, and the task handles it from there.
        downloader.onResponse(response);
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream is = (InputStream) data;
        ByteArrayPool arrayPool = (ByteArrayPool) target;

        // Borrows a 65536-byte array from the pool for the copy. The finally block returns it, so
        // the buffer goes back on both success and failure.
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean isSuccess = false;
        OutputStream os = null;
        try {
            // Copies the whole input stream into the file in buffer-sized chunks. The input stream
            // is left open.
            os = new FileOutputStream(file);
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            os.close();
            // Success is set only after close() completes, because a failed flush on close must
            // also report false.
            isSuccess = true;
        } catch (IOException e) {
            // Failures are logged at debug level and only when that level is enabled for the tag.
            // The caller just receives false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closes the stream again on the error path. Errors from this second close are ignored
            // so they cannot replace the result.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            arrayPool.put(buffer);
        }

        return isSuccess;
    }

}
