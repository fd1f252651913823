/*
 * A grab bag of static helpers plus an abstract instance contract whose subclasses supply view,
 * text and child operations. The static side maps small integer codes to view visibility, logger
 * levels, transport states and fixed labels, builds strings, writes nullable parcelables, scans
 * WAV chunk headers, decodes EXIF-rotated bitmaps and handles files, storage volumes and view
 * tags. Its only shared mutable state is the two pairs of static fields that cache reflective
 * PopupWindow lookups on API levels below 23. The cached members are resolved once, on the first
 * call, and are reused by every later call.
 */
package util;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import codes.VisibilityCodes;
import levels.LevelCallback;
import logging.ValueLogger;

import org.fourthline.cling.support.model.TransportState;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.storage.StorageManager;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.ViewParent;
import android.widget.PopupWindow;
import androidx.leanback.widget.BackgroundOrBoundsOutlineProvider;
import androidx.leanback.widget.ShadowImpl;
import androidx.leanback.widget.ShadowHelper;
import com.fongmi.android.tv.R;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import collection.BuilderMap;
import corner.CornerStyle;
import elevation.ElevationOverlay;
import exif.ExifReader;
import exif.ExifValue;
import extractor.MediaInput;
import listener.ListenerSupport;
import lists.ListUtils;
import logs.LogHelper;
import media.DetailHolder;
import media.MediaLog;
import parser.ParserError;
import pooling.ListenerHolder;
import popup.PopupApi23;
import savedstate.StateRegistryOwner;
import sequence.SequenceIterator;
import shape.CutCorner;
import shape.RoundedCorner;
import shape.ShapeState;
import shape.ShapedDrawable;
import viewcompat.AllViewsBlock;
import viewcompat.ViewApi21;
import viewcompat.ViewCompatHelper;
import wav.WavChunkHeader;
import widget.OverlapPopupWindow;

public abstract class ViewUtils {

    // Ordinal 0 removes the view from its parent, 1..3 set VISIBLE, GONE and INVISIBLE.
    public static final void applyVisibility(View view, int visibility) {
        // Any code that maps to an ordinal other than 0 to 3 falls through and does nothing. The
        // parent cast in case 0 assumes the parent is a ViewGroup or null; any other parent type
        // makes the cast throw ClassCastException.
        switch (VisibilityCodes.ordinal(visibility)) {
            case 1:
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                break;
            case 3:
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                break;
            case 0:
                ViewGroup container = (ViewGroup) view.getParent();
                if (container != null) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                                "FragmentManager",
                                "SpecialEffectsController: Removing view "
                                        + view
                                        + " from container "
                                        + container);
                    }
                    container.removeView(view);
                }
                break;
        }
    }

    /**
     * Produces the same code numbers that visibilityLabel turns back into text. For example,
     * View.GONE gives 3, and visibilityLabel(3) is "GONE".
     */
    public static int visibilityToCode(int visibility) {
        switch (visibility) {
            case View.VISIBLE -> {
                return 2;
            }
            case View.INVISIBLE -> {
                return 4;
            }
            case View.GONE -> {
                return 3;
            }
            default -> {
                throw new IllegalArgumentException("Unknown visibility " + visibility);
            }
        }
    }

    public static int resolveVisibilityState(View view) {
        // A view that is VISIBLE but fully transparent counts as invisible. For example, alpha 0
        // with VISIBLE yields 4, the same code as View.INVISIBLE. Any other alpha falls back to
        // the plain visibility mapping.
        if (view.getAlpha() == 0f && view.getVisibility() == View.VISIBLE) {

            return 4;
        } else {

            return visibilityToCode(view.getVisibility());
        }
    }

    // Maps the level code to a threshold, then asks the logger whether that level is enabled.
    public static boolean isEnabledForLevel(LevelCallback logger, int level) {
        // Level 1 is the most severe and maps to 40; level 5 maps to 0. For example, level 2 gives
        // threshold 30, and the second switch then asks isWarnEnabled.
        int threshold;
        switch (level) {
            case 1 -> threshold = 40;
            case 2 -> threshold = 30;
            case 3 -> threshold = 20;
            case 4 -> threshold = 10;
            case 5 -> threshold = 0;
            // Any level outside 1..5 throws NullPointerException here, so the second switch only
            // ever sees one of the five thresholds.
            default -> throw null;
        }
        switch (threshold) {
            case 0 -> {
                return logger.isTraceEnabled();
            }
            case 10 -> {
                return logger.isDebugEnabled();
            }
            case 20 -> {
                return logger.isInfoEnabled();
            }
            case 30 -> {
                return logger.isWarnEnabled();
            }
            case 40 -> {
                return logger.isErrorEnabled();
            }
            default -> {
                throw new IllegalArgumentException("Level [" +
                        (level == 1 ? "ERROR" :
                                (level == 2 ? "WARN" :
                                        (level == 3 ? "INFO" :
                                                (level == 4 ? "DEBUG" :
                                                        (level == 5 ? "TRACE" : "null"))))) +
                        "] not recognized.");
            }

        }
    }

    public static boolean isFinalCode(int code) {
        // Codes 4 and 5 count as final and 1 to 3 do not. Any other value throws
        // NullPointerException rather than returning false.
        switch (code) {
            case 4 -> {return true;}
            case 5 -> {return true;}
            case 3 -> {return false;}
            case 2 -> {return false;}
            case 1 -> {return false;}
            default -> {throw null;}
        }
    }

    public static void logEachValue(int openCharMethod, int closeCharMethod, int boldMethod, int degreesMethod, int radiansMethod) {
        // Values go to ValueLogger one per call, in argument order.
        ValueLogger.log(openCharMethod);
        ValueLogger.log(closeCharMethod);
        ValueLogger.log(boldMethod);
        ValueLogger.log(degreesMethod);
        ValueLogger.log(radiansMethod);
    }

    public static final TransportState toTransportState(int code) {
      // Ordinals 1 and 2 both map to PLAYING, and 4 and 5 both map to STOPPED. Ordinal 0 and
      // anything unlisted report NO_MEDIA_PRESENT.
      switch (VisibilityCodes.ordinal(code)) {
          case 1:
          case 2:
              return TransportState.PLAYING;
          case 3:
              return TransportState.PAUSED_PLAYBACK;
          case 4:
            return TransportState.STOPPED;
          case 5:
            return TransportState.STOPPED;
          default:
            return TransportState.NO_MEDIA_PRESENT;
      }
    }

    public static String changeTypeName(int code) {
        // Unknown codes return the four-letter text "null", not a null reference.
        switch (code) {
            case 3 -> {return "REMOVING"; }
            case 2 -> {return "ADDING"; }
            case 1 -> {return "NONE"; }
            default -> {return "null"; }
        }
    }

    public static String httpStatusText(int code) {
        // The code is a 1-based position in a fixed list of reason phrases, not a numeric HTTP
        // status. For example, 4 returns "OK" and 24 returns "Not Found". Values outside 1..47
        // throw NullPointerException.
        switch (code) {
            case 1-> { return "Continue"; }
            case 2-> { return "Switching Protocols"; }
            case 3-> { return "Processing"; }
            case 4-> { return "OK"; }
            case 5-> { return "Created"; }
            case 6-> { return "Accepted"; }
            case 7-> { return "Non Authoritative Information"; }
            case 8-> { return "No Content"; }
            case 9-> { return "Reset Content"; }
            case 10-> { return "Partial Content"; }
            case 11-> { return "Multi-Status"; }
            case 12-> { return "Multiple Choices"; }
            case 13-> { return "Moved Permanently"; }
            case 14-> { return "Moved Temporarily"; }
            case 15-> { return "Found"; }
            case 16-> { return "See Other"; }
            case 17-> { return "Not Modified"; }
            case 18-> { return "Use Proxy"; }
            case 19-> { return "Temporary Redirect"; }
            case 20-> { return "Bad Request"; }
            case 21-> { return "Unauthorized"; }
            case 22-> { return "Payment Required"; }
            case 23-> { return "Forbidden"; }
            case 24-> { return "Not Found"; }
            case 25-> { return "Method Not Allowed"; }
            case 26-> { return "Not Acceptable"; }
            case 27-> { return "Proxy Authentication Required"; }
            case 28-> { return "Request Timeout"; }
            case 29-> { return "Conflict"; }
            case 30-> { return "Gone"; }
            case 31-> { return "Length Required"; }
            case 32-> { return "Precondition Failed"; }
            case 33-> { return "Request Entity Too Large"; }
            case 34-> { return "Request-URI Too Long"; }
            case 35-> { return "Unsupported Media Type"; }
            case 36-> { return "Requested Range Not Satisfiable"; }
            case 37-> { return "Expectation Failed"; }
            case 38-> { return "Unprocessable Entity"; }
            case 39-> { return "Locked"; }
            case 40-> { return "Failed Dependency"; }
            case 41-> { return "Server Error"; }
            case 42-> { return "Not Implemented"; }
            case 43-> { return "Bad Gateway"; }
            case 44-> { return "Service Unavailable"; }
            case 45-> { return "Gateway Timeout"; }
            case 46-> { return "HTTP Version Not Supported"; }
            case 47-> { return "Insufficient Storage"; }
            default -> {throw null;}
        }
    }

    public static String alignmentName(int code) {
        // Valid codes run from 1 to 9 in the reverse of listing order; anything else throws
        // NullPointerException.
        switch (code) {
            case 9-> { return "CENTER_Y"; }
            case 8-> { return "CENTER_X"; }
            case 7-> { return "CENTER"; }
            case 6-> { return "BASELINE"; }
            case 5-> { return "BOTTOM"; }
            case 4-> { return "RIGHT"; }
            case 3-> { return "TOP"; }
            case 2-> { return "LEFT"; }
            case 1-> { return "NONE"; }
            default -> {throw null;}
        }
    }

    public static View inflateLayout(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        // Only the parent's Context is used. The new view is inflated against root, which can
        // differ from parent, and is added to root only when attachToRoot is true.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, root, attachToRoot);
    }

    public static boolean matchesPosition(int alignmentFlags, boolean matchOnly) {
        // Only the low three bits are compared. For example, flags 12 give 12 & 7 = 4 and always
        // match, while flags 11 give 3 and match only when matchOnly is true.
        return ((alignmentFlags & 7) == 4) || (matchOnly && (alignmentFlags & 7) == 3);
    }

    public static String cacheStrategyName(int code) {
        // Unknown codes return the text "null", as changeTypeName does.
        switch (code) {
            case 5 -> {return "MEMORY_CACHE"; }
            case 4 -> {return "RESOURCE_DISK_CACHE"; }
            case 3 -> {return "DATA_DISK_CACHE"; }
            case 2 -> {return "REMOTE"; }
            case 1 -> {return "LOCAL"; }
            default -> {return "null"; }
        }
    }

    public static int extractCacheBits(int flags) {
      // Keeps only bits 7 and 8, since 384 = 256 + 128. For example, 448 & 384 = 384, and 64 gives
      // 0.
      return flags & 384;
    }

    public static int extractFlagBit(int flags) {
        // The result is either 0 or 64.
        return flags & 64;
    }

    public static void requireNull(Object parent) {
      // Null passes silently; any non-null value throws ClassCastException.
      if (parent != null) throw new ClassCastException();
    }

    public static String appendLongThenString(StringBuilder builder, long value, String suffix) {
        // The builder is mutated. The returned string holds its whole contents, including anything
        // appended before this call.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntThenString(StringBuilder builder, int value, String suffix) {
        // As with the long overload, the caller's builder keeps the appended text and the full
        // contents are returned.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void throwCastFailure(Object parent) {
        // Always throws, whatever the argument is.
        throw new ClassCastException();
    }

    public static int combineFlags(int modeFlag, int categoryFlag, int extraFlag, int protectFlag) {
        // Bit 0x80 is always set, whatever the inputs. For example, combineFlags(1, 2, 0, 0)
        // returns 0x83, which is 131.
        return modeFlag | categoryFlag | extraFlag | 0x80 | protectFlag;
    }

    public static int sumFour(int a, int b, int c, int d) {
        // Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative value.
        return ((a+b)+c)+d;
    }

    public static String appendViewName(RecyclerView view, StringBuilder builder) {
        // Appends whatever the view's exceptionLabel returns and then returns the builder's full
        // contents.
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String concatTwo(String a, String b) {
      // Building from a in the constructor means a null a throws NullPointerException, while a
      // null b is appended as the text "null".
      return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String appendPair(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder buildMixed(String start, int sizeA, String label, int sizeB, String suffix) {
        // Returns the builder rather than a string, so callers can keep appending before calling
        // toString.
        return new StringBuilder(start).append(sizeA).append(label).append(sizeB).append(suffix);
    }

    public static int hashWithString(int value, int multiplier, String text) {
      // The value is added to the string's hash before multiplying. For example, text "a" (hash
      // 97), value 3 and multiplier 31 give 100 * 31 = 3100; large products wrap as int overflow.
      return (text.hashCode() + value) * multiplier;
    }

    public static StringBuilder newConcatBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String concatWithInt(int value, String left, String right) {
        return new StringBuilder(left).append(value).append(right).toString();
    }

    public static String classNameWith(Class clazz, String middle) {
      // The prefix comes first, followed by Class.toString. For example, (String.class, "x ")
      // gives "x class java.lang.String".
      return new StringBuilder(middle).append(clazz).toString();
    }

    public static void appendMixed(StringBuilder builder, int value, String joiner, int padding, String suffix) {
        // Mutates the caller's builder in place and returns nothing.
        builder.append(value);
        builder.append(joiner);
        builder.append(padding);
        builder.append(suffix);
    }

    public static String buildTaggedName(Class clazz, String left, String right) {
      // Class.toString adds "class " or "interface " before the name, so the result reads like
      // left + "class a.B" + right.
      return new StringBuilder(left).append(clazz).append(right).toString();
    }

    public static String visibilityLabel(int code) {
        // This is the inverse of visibilityToCode, with 1 standing for a view that was removed.
        // Unknown codes give the text "null".
        switch (code) {
            case 4 -> {return "INVISIBLE"; }
            case 3 -> {return "GONE"; }
            case 2 -> {return "VISIBLE"; }
            case 1 -> {return "REMOVED"; }
            default -> {return "null"; }
        }
    }


    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // Writes a presence marker before the payload: 1 followed by the object, or a lone 0 for
        // null. readNullableParcelable must read these values in the same order.
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 1);
        } else {
            parcel.writeInt(0);
        }
    }
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Reads the presence marker written by writeParcelable and calls the creator only when it
        // is non-zero. Otherwise the payload is skipped and null is returned.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
    public static void setWindowLayoutType(PopupWindow popupWindow, int windowLayoutType) {
        // API 23 and later use the public setter. Older versions fall back to reflection on
        // PopupWindow.
        if (Build.VERSION.SDK_INT >= 23) {
            PopupApi23.setWindowLayoutType(popupWindow, windowLayoutType);
        } else {
            if (!windowLayoutTypeResolved) {
                try {
                    setWindowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
                    setWindowLayoutTypeMethod.setAccessible(true);
                } catch (Exception unused) {
                }
                // Marked resolved even if the lookup threw, so a failed lookup is never retried.
                // The method then stays null and later calls do nothing.
                windowLayoutTypeResolved = true;
            }
            Method method = setWindowLayoutTypeMethod;
            if (method != null) {
                try {
                    // Invocation failures are swallowed, so on old platforms the call can silently
                    // have no effect.
                    method.invoke(popupWindow, windowLayoutType);
                } catch (Exception unused2) {
                }
            }
        }
    }
    public static void setParentAbsoluteElevation(View view, ShapedDrawable drawable) {
        ElevationOverlay overlayProvider = drawable.state.overlayProvider;
        // Only drawables whose overlay provider exists and is enabled track the elevation of their
        // parents.
        if (overlayProvider != null && overlayProvider.enabled) {
            ViewParent viewParent = view.getParent();
            float parentElevation = 0.0f;
            // Sums getZ over every ancestor that is a View and stops at the first non-View parent,
            // such as the view root. For example, ancestors with Z 2 and 4 give 6.
            for (; viewParent instanceof View; viewParent = viewParent.getParent()) {
                View parentView = (View) viewParent;
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                parentElevation += ViewApi21.getZ(parentView);
            }
            ShapeState state = drawable.state;
            // The drawable is only asked to update when the summed value changes, which avoids
            // redundant redraws on repeated calls.
            if (state.parentElevation != parentElevation) {
                state.parentElevation = parentElevation;
                drawable.updateElevation();
            }
        }
    }

    /**
     * Default hooks report zero; subclasses may override them.
     */
    public int onChildCount(View v) {
        return 0;
    }

    public int onViewCount() {
        return 0;
    }




    public abstract void setSelectable(boolean z);

    public abstract boolean isSelectable();

    public abstract void setFocusable(boolean z);

    public abstract boolean isFocusable();

    public abstract void setTextSize(int i);

    public abstract TransformationMethod setTransformation(TransformationMethod transformation);

    public abstract int getPosition(View view, int axis);

    public abstract void setPosition(View view, int position, int axis);

    public abstract View getChildAt(int index);

    public abstract boolean isChildVisible(View v, int visibility);

    public abstract void setChildVisibility(int visibility);

    public abstract void setTranslation(View view, float x, float y);

    public abstract void setTypeface(Typeface tf, boolean italic);

    public abstract InputFilter[] setFilters(InputFilter[] filters);

    public abstract int getChildTopValue(View view, int index);

    public void onChildAttached(View view, int index) {
    }


    public void onBindImage(Context context, com.bumptech.glide.Glide builder, com.bumptech.glide.Registry component) {
    }

    public void onDetach() {
    }

    public void onReset() {
    }
    /**
     * Tag for the info logs written when reflection on the overlap-anchor field fails.
     */
    private static final String LOG_TAG = "PopupWindowCompatApi21";
    /**
     * Lazily resolved reflective handle shared by all setWindowLayoutType calls; it stays null if
     * the lookup failed.
     */
    public static Method setWindowLayoutTypeMethod;
    public static boolean windowLayoutTypeResolved;
    public static void setOverlapAnchor(OverlapPopupWindow popupWindow, boolean overlapAnchor) {
        // Uses the same version split and resolve-once caching as setWindowLayoutType. Unlike that
        // method, failures here are logged at info level instead of being ignored.
        if (Build.VERSION.SDK_INT >= 23) {
            PopupApi23.setOverlapAnchor(popupWindow, overlapAnchor);
        } else {
            if (!overlapAnchorResolved) {
                try {
                    overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    overlapAnchorField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i(LOG_TAG, "Could not fetch mOverlapAnchor field from PopupWindow", e);
                }
                overlapAnchorResolved = true;
            }
            Field field = overlapAnchorField;
            if (field != null) {
                try {
                    field.set(popupWindow, overlapAnchor);
                } catch (IllegalAccessException e) {
                    Log.i(LOG_TAG, "Could not set overlap anchor field in PopupWindow", e);
                }
            }
        }
    }
    /**
     * Set after the first lookup attempt, whether it succeeded or not.
     */
    public static boolean overlapAnchorResolved;
    public static Field overlapAnchorField;

    public static String lowerOrEmpty(String str) {
        // Lowercases with Locale.ENGLISH, so the result does not depend on the device locale; for
        // example, the Turkish dotless-i rule is never applied. Null becomes the empty string.
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String lowerTrimmed(String str) {
        // Null input gives "" and never throws.
        return lowerOrEmpty(str).trim();
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal, and a null first argument is never dereferenced.
        return a == b || (a != null && a.equals(b));
    }
    public static void deleteRecursively(File fileOrDirectory) throws IOException {
        // Children are deleted before their directory, because File.delete fails on a non-empty
        // directory.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }
        // The first entry that cannot be deleted aborts the walk with IOException, so entries
        // already removed stay deleted.
        if (!fileOrDirectory.delete()) {
            throw new IOException("Couldn't delete \"" + fileOrDirectory.getName() + "\" at \"" + fileOrDirectory.getParent());
        }
    }


    public static void notifyPoolingContainers(View view) {
        // Walks every view produced by the AllViewsBlock sequence starting from the given view,
        // driven step by step through SequenceIterator.
        AllViewsBlock allViewsBlock = new AllViewsBlock(view, null);
        SequenceIterator iterator = new SequenceIterator();
        iterator.nextStep = androidx.leanback.transition.LibraryHelpers.createCoroutineUnintercepted(allViewsBlock, iterator, iterator);
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            ListenerHolder holder = (ListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            // Views without a holder get an empty one stored under the tag, so later lookups of
            // this tag find a holder.
            if (holder == null) {
                holder = new ListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }
            ArrayList listeners = holder.listeners;
            // Runs listeners from the index that ListUtils.lastIndex gives down to 0, so the most
            // recently listed listener runs first.
            for (int lastIndex = ListUtils.lastIndex(listeners); -1 < lastIndex; lastIndex--) {
                ListenerSupport.asListener(listeners.get(lastIndex)).run();
            }
        }
    }

    public static void replaceLogHandlers(Handler... handlerArr) {
        // Works on the root logger, named "". All of its existing handlers are removed first, so
        // an empty argument list leaves it with none.
        Logger logger = LogManager.getLogManager().getLogger("");
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }
        for (Handler handler2 : handlerArr) {
            // Null entries are skipped instead of being added.
            if (handler2 != null) {
                LogManager.getLogManager().getLogger("").addHandler(handler2);
            }
        }
    }

    public static Calendar cloneCalendarOrNow(Calendar calendar, Locale locale) {
        // A null calendar yields the current time in the given locale.
        if (calendar == null) {
            return Calendar.getInstance(locale);
        }
        // Only the instant is copied into a fresh locale-specific calendar; the other settings of
        // the source calendar are not carried over.
        long timeInMillis = calendar.getTimeInMillis();
        Calendar instance = Calendar.getInstance(locale);
        instance.setTimeInMillis(timeInMillis);
        return instance;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Both the "content" scheme and the "media" authority must match; null returns false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static WavChunkHeader skipToChunk(int chunkId, MediaInput input, DetailHolder scratch) throws ParserError {
        int id;
        // Reads one chunk header after another until the id matches; every chunk that does not
        // match is logged and skipped.
        while (true) {
            WavChunkHeader header = WavChunkHeader.peek(input, scratch);
            id = header.id;
            if (id == chunkId) {
                return header;
            }
            LogHelper.warn(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            long size = header.size;
            // header plus payload, padded to an even size
            long bytesToSkip = 8L + size;
            // For example, a size of 5 gives 8 + 5 = 13, which is odd, so 14 bytes are skipped. A
            // size of 6 skips 14 as well.
            if (size % 2L != 0L) {
                bytesToSkip = 9L + size;
            }
            // skipFully takes an int, so a skip beyond Integer.MAX_VALUE exits the loop and is
            // reported as a ParserError.
            if (bytesToSkip > 2147483647L) {
                break;
            }
            input.skipFully((int) bytesToSkip);
        }
        throw ParserError.ofMessage("Chunk is too large (~2GB+) to skip; id: " + id);
    }

    public static boolean checkWavHeader(MediaInput input) {
        // An 8-byte scratch buffer is used for the chunk header, and then its first 4 bytes are
        // reused for the form type.
        DetailHolder scratch = new DetailHolder(8);
        int id = WavChunkHeader.peek(input, scratch).id;
        // "RIFF" or "RF64"
        if (id != 1380533830 && id != 1380333108) {
            return false;
        }
        input.peekFully(scratch.data, 0, 4, false);
        // Rewinding before readInt makes the read start at the 4 bytes that peekFully just wrote
        // at offset 0.
        scratch.setPosition(0);
        int formType = scratch.readInt();
        // "WAVE"
        if (formType != 1463899717) {
            // Returns false instead of throwing, so callers can treat a non-WAVE file as
            // unrecognised.
            MediaLog.warn("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    public static List singletonListOf(Object item) {
        // Collections.singletonList gives an immutable one-element list, so add or remove calls
        // throw.
        return Collections.singletonList(item);
    }

    public static Bitmap decodeBitmap(int length, byte[] data) throws IOException {
        int rotation = 0;
        // Only the first length bytes are decoded, but the EXIF reader below is given the whole
        // array.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, null);
        if (bitmap == null) {
            // Undecodable data is reported as a ParserError that wraps an IllegalStateException.
            throw ParserError.ofCause(new IllegalStateException(), "Could not decode image data");
        }
        ExifReader exifReader;
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exifReader = new ExifReader(stream);
        }
        ExifValue orientationValue = exifReader.getAttribute("Orientation");
        // Defaults to 1, so an absent or unparsable Orientation tag leaves the bitmap unrotated.
        int orientation = 1;
        if (orientationValue != null) {
            try {
                orientation = orientationValue.getIntValue(exifReader.byteOrder);
            } catch (NumberFormatException e) {
            }
        }
        // EXIF orientation to clockwise rotation in degrees
        switch (orientation) {
            // For example, orientation 6 gives rotation 90, 3 gives 180 and 8 gives 270. Values 1
            // and 2, and anything unlisted, keep rotation 0.
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        if (rotation != 0) {
            // A new rotated bitmap is created only when a rotation is needed; otherwise the
            // decoded bitmap is returned as it is.
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    public static CornerStyle createCorner(int cornerFamily) {
        // Family 1 produces a cut corner. Every other value, including 0, produces a rounded
        // corner with argument 0.
        if (cornerFamily != 0) {
            if (cornerFamily != 1) {
                return new RoundedCorner(0);
            }
            return new CutCorner();
        }
        return new RoundedCorner(0);
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Two lowercase hex digits per byte. For a byte, %02x formats the unsigned value, so
            // -1 becomes "ff" and 10 becomes "0a".
            builder.append(String.format("%02x", bytes[i]));
        }
        return builder.toString();
    }

    public static String getStoragePath(Context context, boolean removable) {
        // Volume data comes from StorageManager through reflection on getVolumeList, getPath and
        // isRemovable.
        StorageManager storageManager = (StorageManager) context.getSystemService("storage");
        try {
            Class<?> volumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
            Method getPath = volumeClass.getMethod("getPath");
            Method isRemovable = volumeClass.getMethod("isRemovable");
            Object volumes = getVolumeList.invoke(storageManager);
            int length = Array.getLength(volumes);
            for (int i = 0; i < length; i++) {
                Object volume = Array.get(volumes, i);
                String path = (String) getPath.invoke(volume);
                // The first volume whose isRemovable matches the flag wins, in the order
                // getVolumeList returns.
                if (removable == (Boolean) isRemovable.invoke(volume)) {
                    return path;
                }
            }
        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached when no volume matches or the reflection fails; the primary external storage
        // path is returned instead.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static BuilderMap buildMap(BuilderMap map) {
        // A map that still has a backing reference is rejected with IllegalStateException.
        if (map.backing != null) {
            throw new IllegalStateException();
        }
        map.checkMutable();
        // Marks the map read-only after the mutability check. An empty map is swapped for the
        // shared BuilderMap.EMPTY instance.
        map.readOnly = true;
        return map.length <= 0 ? BuilderMap.EMPTY : map;
    }

    public static final void setSavedStateOwner(View view, StateRegistryOwner owner) {
        // Stores the owner as a view tag under the saved-state registry owner id, where other code
        // can look it up.
        view.setTag(com.p2p.R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static long[] toLongArray(Serializable serializable) {
        // An int[] is widened into a new long[]; a long[] is returned as the same instance.
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        // Null, and any other type, gives null.
        return null;
    }

    public static ShadowImpl addShadow(View shadowContainer, float normalZ, float focusedZ, int cornerRadius) {
        // A positive radius clips the container to rounded corners. Otherwise the shared outline
        // provider from ShadowHelper is installed.
        if (cornerRadius > 0) {
            BackgroundOrBoundsOutlineProvider outlineProvider = ShadowHelper.sOutlineProvider;
            CornerStyle.applyRoundedClip(shadowContainer, cornerRadius);
        } else {
            shadowContainer.setOutlineProvider(ShadowHelper.sOutlineProvider);
        }
        ShadowImpl shadow = new ShadowImpl();
        shadow.mShadowContainer = shadowContainer;
        shadow.mNormalZ = normalZ;
        shadow.mFocusedZ = focusedZ;
        // The container starts at normalZ; focusedZ is only stored on the ShadowImpl for later
        // use.
        shadowContainer.setZ(normalZ);
        return shadow;
    }
}
