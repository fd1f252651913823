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

public abstract class ViewUtils {

    // Ordinal 0 removes the view from its parent, 1..3 set VISIBLE, GONE and INVISIBLE.
    public static final void applyVisibility(View view, int visibility) {
        // Ordinals outside 0 to 3 match no case and leave the view unchanged.
        switch (VisibilityCodes.ordinal(visibility)) {
            case 1:
                // The isLoggable check keeps the message string from being built unless verbose
                // logging is on for this tag.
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
                // The parent must be a ViewGroup or null, or this cast throws ClassCastException.
                ViewGroup container = (ViewGroup) view.getParent();
                // A view with no parent is left as it is, and nothing is logged.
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
     * These codes line up with visibilityLabel: VISIBLE is 2, GONE is 3 and INVISIBLE is 4. Code 1
     * (REMOVED) is never produced here, and any other visibility value throws.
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
                throw new IllegalArgumentException(com.google.android.material.datepicker.OoOoOo0O0o0oO0o0_2.oOoOo0O0Oo0o0OoO(visibility, "Unknown visibility "));
            }
        }
    }

    /**
     * Returns the same codes as visibilityToCode, except that a VISIBLE view at alpha exactly 0
     * reports 4, the INVISIBLE code, because nothing of it shows.
     */
    public static int resolveVisibilityState(View view) {
        // This is an exact float comparison, so a view at alpha 0.01 still counts as visible.
        if (view.getAlpha() == 0f && view.getVisibility() == View.VISIBLE) {

            return 4;
        } else {

            return visibilityToCode(view.getVisibility());
        }
    }

    // Maps the level code to a threshold, then asks the logger whether that level is enabled.
    public static boolean dispatchLevel(LevelCallback logger, int level) {
        int threshold;
        switch (level) {
            case 1 -> threshold = 40;
            case 2 -> threshold = 30;
            case 3 -> threshold = 20;
            case 4 -> threshold = 10;
            case 5 -> threshold = 0;
            // Level codes run from 1 (ERROR) to 5 (TRACE). Any other code throws
            // NullPointerException here, before the logger is asked.
            default -> throw null;
        }
        // Every threshold set above has a case here, so the default branch is reached only if the
        // two switches fall out of step. Keep them matched when adding a level.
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

    /**
     * Codes 4 and 5 are final and 1 to 3 are not. Any other code throws NullPointerException.
     */
    public static boolean isFinalCode(int code) {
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
        ValueLogger.log(openCharMethod);
        ValueLogger.log(closeCharMethod);
        ValueLogger.log(boldMethod);
        ValueLogger.log(degreesMethod);
        ValueLogger.log(radiansMethod);
    }

    /**
     * Ordinals 1 and 2 both map to PLAYING, and 4 and 5 both map to STOPPED. Ordinal 0 and every
     * unlisted ordinal fall to NO_MEDIA_PRESENT.
     */
    public static final TransportState toTransportState(int code) {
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

    /**
     * An unknown code returns the four-letter string "null", not a null reference, so a null check
     * by the caller never catches it.
     */
    public static String changeTypeName(int code) {
        switch (code) {
            case 3 -> {return "REMOVING"; }
            case 2 -> {return "ADDING"; }
            case 1 -> {return "NONE"; }
            default -> {return "null"; }
        }
    }

    /**
     * The code is a position in this list, not the HTTP status number: 4 gives "OK" and 24 gives
     * "Not Found". Codes below 1 or above 47 throw NullPointerException.
     */
    public static String httpStatusText(int code) {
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

    /**
     * Only codes 1 to 9 are accepted. Anything else throws NullPointerException.
     */
    public static String alignmentName(int code) {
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

    /**
     * parent only supplies the Context. When attachToRoot is true and root is not null, inflate
     * returns root rather than the new view.
     */
    public static View inflateLayout(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, root, attachToRoot);
    }

    /**
     * Only the low three bits count. 12 gives 12 & 7 = 4 and always matches. 11 gives 3 and
     * matches only when matchOnly is true.
     */
    public static boolean matchesPosition(int alignmentFlags, boolean matchOnly) {
        return ((alignmentFlags & 7) == 4) || (matchOnly && (alignmentFlags & 7) == 3);
    }

    /**
     * As with changeTypeName, an unknown code yields the string "null".
     */
    public static String cacheStrategyName(int code) {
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
      // 384 is 0x180, bits 7 and 8. The bits keep their positions, so 0x1FF gives 0x180, not 3.
      return flags & 384;
    }

    public static int extractFlagBit(int flags) {
        // The result is 0 or 64, not 0 or 1.
        return flags & 64;
    }

    /**
     * Any non-null argument throws ClassCastException. Only null returns normally.
     */
    public static void requireNull(Object parent) {
      if (parent != null) throw new ClassCastException();
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns a copy of its whole
     * contents.
     */
    public static String appendLongThenString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntThenString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * This method never returns normally, whatever the argument.
     */
    public static void throwCastFailure(Object parent) {
        throw new ClassCastException();
    }

    public static int combineFlags(int modeFlag, int categoryFlag, int extraFlag, int protectFlag) {
        // Bit 0x80 is always set, so all-zero arguments still give 128.
        return modeFlag | categoryFlag | extraFlag | 0x80 | protectFlag;
    }

    /**
     * The sum is an int and wraps silently on overflow, so Integer.MAX_VALUE + 1 gives
     * Integer.MIN_VALUE.
     */
    public static int sumFour(int a, int b, int c, int d) {
        return ((a+b)+c)+d;
    }

    public static String appendViewName(RecyclerView view, StringBuilder builder) {
        builder.append(view.OoO0oOoO0o0OoOo0());
        return builder.toString();
    }

    /**
     * A null a throws NullPointerException from the StringBuilder constructor, while a null b is
     * appended as "null".
     */
    public static String concatTwo(String a, String b) {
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
        return new StringBuilder(start).append(sizeA).append(label).append(sizeB).append(suffix);
    }

    /**
     * A null text throws NullPointerException. Since "a".hashCode() is 97, value 3 and multiplier
     * 31 give (97 + 3) * 31 = 3100. Large results wrap in int.
     */
    public static int hashWithString(int value, int multiplier, String text) {
      return (text.hashCode() + value) * multiplier;
    }

    public static StringBuilder newConcatBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String concatWithInt(int value, String left, String right) {
        return new StringBuilder(left).append(value).append(right).toString();
    }

    /**
     * middle comes first, and the class is appended through Class.toString, so String.class adds
     * "class java.lang.String".
     */
    public static String classNameWith(Class clazz, String middle) {
      return new StringBuilder(middle).append(clazz).toString();
    }

    /**
     * Changes the caller's builder in place and returns nothing.
     */
    public static void appendMixed(StringBuilder builder, int value, String joiner, int padding, String suffix) {
        builder.append(value);
        builder.append(joiner);
        builder.append(padding);
        builder.append(suffix);
    }

    public static String buildTaggedName(Class clazz, String left, String right) {
      return new StringBuilder(left).append(clazz).append(right).toString();
    }

    /**
     * Code 1, REMOVED, is never returned by visibilityToCode. Unknown codes give the string
     * "null".
     */
    public static String visibilityLabel(int code) {
        switch (code) {
            case 4 -> {return "INVISIBLE"; }
            case 3 -> {return "GONE"; }
            case 2 -> {return "VISIBLE"; }
            case 1 -> {return "REMOVED"; }
            default -> {return "null"; }
        }
    }
}
