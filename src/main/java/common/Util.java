/*
 * Small helpers: equality that allows null, clamping an int, running work on a handler's thread,
 * and inflating a zlib stream from one ParsableByteArray into another while growing the output as
 * needed.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class Util {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int constrainValue(int value, int min, int max) {
        // Clamps into min..max: 15 in 0..10 gives 10, and -3 gives 0.
        return Math.max(min, Math.min(value, max));
    }

    /** Runs the task now on the handler's own thread, else posts it there. */
    public static void postOrRun(Handler handler, Runnable task) {
        // A null handler, or a call already on its looper, runs the task at once on the caller's
        // thread.
        if (handler == null || handler.getLooper() == Looper.myLooper()) task.run();
        else handler.post(task);
    }

    /** Inflates the input's remaining bytes into output; false when they are not a whole zlib stream. */
    public static boolean maybeInflate(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        // With no bytes to read, the result is false.
        if (input.bytesLeft() <= 0) return false;
        // An output smaller than the input starts at twice the input's size.
        if (output.data.length < input.bytesLeft()) output.data = new byte[input.bytesLeft() * 2];
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int length = 0;
            while (true) {
                // Writes from the current length into the room that remains.
                length += inflater.inflate(output.data, length, output.data.length - length);
                if (inflater.finished()) {
                    output.reset(length, output.data);
                    return true;
                }
                // Needing a dictionary, or more bytes than the input holds, means the stream is
                // not whole.
                if (inflater.needsDictionary() || inflater.needsInput()) return false;
                // A full buffer doubles, for example 200 bytes to 400, and the loop goes on.
                if (length == output.data.length) output.data = java.util.Arrays.copyOf(output.data, length * 2);
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            // Resets the inflater on every path so it can be reused.
            inflater.reset();
        }
    }
}
