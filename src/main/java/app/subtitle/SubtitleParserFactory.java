/*
 * Gathers many unrelated interface implementations in one class, and the int `type` picks which
 * behaviour some methods use while most methods ignore it. Type 6 is the subtitle branch:
 * supportsFormat, getCueReplacementBehavior and createParser each switch on the track's sample
 * MIME type over the same eight formats. Type 3 makes `create` build a SHA-256 digest wrapper, and
 * type 23 makes the sample-queue and flush callbacks throw. The rest are fixed answers, no-ops,
 * log routing from java.util.logging levels to Android priorities, and a static helper that packs
 * bundles into parcel bytes.
 */
package app.subtitle;

import mapping.BundleMapper;

import listeners.ResultListener;

import iteration.TimedIterator;

import app.ui.controller.MultiModeController;

import media.TrackFormat;

import stream.SourceInputStream;

import strings.Builders;

import ttml.TtmlSubtitleParser;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.logging.Level;

import common.CacheSpec;
import util.ViewUtils;

import decoding.DecoderHandle;

import dvb.DvbSubtitleParser;

import entry.SerialEntry;

import mp4.Mp4VttSubtitleParser;

import parser.ParserFactory;
import subtitle.SubtitleParser;

import registry.Decoders;

import ssa.SsaSubtitleParser;

import state.DefaultState;

import subrip.SubripSubtitleParser;

import tx3g.Tx3gSubtitleParser;

import webvtt.WebvttSubtitleParser;

import decoder.DecoderProvider;

import parsing.LineParser;

import extractor.DiscardingSampleQueue;
import extractor.ExtractorListener;
import extractor.SampleEvent;
import extractor.SampleQueue;
import extractor.SampleQueueProvider;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SubtitleParserFactory
        implements factorypools.ObjectFactory, callbacks.Logger,
                   ParserFactory, decoding.StreamParser,
                   DecoderProvider, ExtractorListener,
                   SampleQueueProvider, support.FormatSupport,
                   Callback, TimedIterator,
                   ResultListener {
    public static SubtitleParserFactory instance;
    // Selects which of the implemented behaviours this instance provides.
    public final int type;

    public SubtitleParserFactory(int i) {
        this.type = i;
    }

    /**
     * The string argument is ignored, so every instance built this way has type 1.
     */
    public SubtitleParserFactory(String str) {
        this.type = 1;
    }

    private final void consumeEvent(SampleEvent sampleEvent) {
    }

    /**
     * Maps each element through a BundleMapper to a Bundle, which throws ClassCastException if the
     * mapper yields anything else. It stores the list under "c" and `j` under "d" in one Bundle
     * and returns that Bundle's marshalled Parcel bytes. An empty list still produces an empty
     * list entry.
     */
    public static byte[] serializeBundles(long j, List list) {
        BundleMapper mapper = new BundleMapper(17);
        ArrayList arrayList = new ArrayList<>(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((Bundle) mapper.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // The bytes must be taken before recycle, because recycling hands the Parcel and its
        // contents back to the pool.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private final void resetState() {
    }

    /**
     * Buckets Level.intValue() into android.util.Log priorities from VERBOSE (2) to ERROR (6). For
     * example, FINER (400) gives 2, FINE (500) gives 3, INFO (800) gives 4, WARNING (900) gives 5
     * and SEVERE (1000) gives 6. The boundaries are half-open, so a value equal to a threshold
     * falls into the higher bucket.
     */
    public static int toLogPriority(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return 2;
            }
            return 3;
        } else if (intValue < 900) {
            return 4;
        } else {
            if (intValue < 1000) {
                return 5;
            }
            return 6;
        }
    }

    public void release() {
    }

    @Override
    public SampleQueue createSampleQueue(int id, int trackType) {
        // Only type 23 refuses; every other type gets a DiscardingSampleQueue.
        switch (this.type) {
            default:
                return new DiscardingSampleQueue();
            case 23:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public File getCacheFile(CacheSpec cacheSpec) {
        // This always returns null, so callers must handle a missing cache file.
        return null;
    }

    public int getSerialId(Object obj) {
        // This throws ClassCastException for objects that are not SerialEntry and
        // NullPointerException for null.
        return ((SerialEntry) obj).serialId;
    }

    @Override
    public void onResult(CacheSpec cacheSpec, android.support.v4.media.session.ExtractorSession sessionValue) {
    }

    @Override
    public void logEvent(Level level, String str, Throwable th) {
        // OFF is skipped rather than mapped, since toLogPriority would turn its maximum value into
        // ERROR. The message is followed by a newline and the throwable's stack trace.
        if (level != Level.OFF) {
            Log.println(toLogPriority(level), "EventBus",
                    Builders.of(str, "\n").append(Log.getStackTraceString(th)).toString());
        }
    }

    public void setTag(String str) {
    }

    @Override
    public long readLong() {
        // next always returns false and readLong and getDurationUs always throw, so this iterator
        // never yields an element.
        throw new NoSuchElementException();
    }

    @Override
    public Object create() {
        switch (this.type) {
            case 3:
                try {
                    // Each call builds a new wrapper around a new MessageDigest. The checked
                    // exception is rethrown unchecked because create declares none.
                    return new hashing.DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            default:
                // Every type other than 3 gets a new DefaultState.
                return new DefaultState();
        }
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public Object parseFromStream(Uri uri, SourceInputStream inputStream) throws IOException {
        // Only the first line is read and parsed. At end of stream readLine returns null, which is
        // passed on to LineParser unchanged.
        return LineParser.parseLine(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    @Override
    public void logMessage(Level level, String str) {
        if (level != Level.OFF) {
            Log.println(toLogPriority(level), "EventBus", str);
        }
    }

    public void setLabel(String str) {
    }

    @Override
    public int getCueReplacementBehavior(TrackFormat format) {
        // Other types answer 1 for any format. For type 6, image-based or binary formats (DVB,
        // PGS, MP4 VTT, tx3g) give 2 and text formats give 1.
        switch (this.type) {
            default:
                return 1;
            case 6:
                String str = format.sampleMimeType;
                if (str != null) {
                    switch (str) {
                        case "application/dvbsubs":
                        case "application/pgs":
                        case "application/x-mp4-vtt":
                        case "application/x-quicktime-tx3g":
                            return 2;
                        case "text/vtt":
                        case "text/x-ssa":
                        case "application/x-subrip":
                        case "application/ttml+xml":
                            return 1;
                        default:
                            break;
                    }
                }
                // This is reached both for an unlisted MIME type and for a null one.
                throw new IllegalArgumentException(ViewUtils.concatTwo("Unsupported MIME type: ", str));
        }
    }

    @Override
    public void log(int i, String str, String str2) {
        // requireNonNull forces a NullPointerException for a null message before anything is logged. A
        // null tag falls back to "NO_TAG".
        Objects.requireNonNull(str2);
        Log.println(i, str == null ? "NO_TAG" : str, str2);
    }

    @Override
    public DecoderHandle getDecoderFor(String str) {
        // The same handle is returned whatever name is asked for.
        return Decoders.DEFAULT;
    }

    @Override
    public void flush() {
        switch (this.type) {
            default:
                return;
            case 23:
                // Type 23 rejects flush just as it rejects creating sample queues and pushed
                // samples.
                throw new UnsupportedOperationException();
        }
    }

    public boolean isFlagged(Object obj) {
        return ((SerialEntry) obj).flagged;
    }

    @Override
    public long adjustTimestamp(long j) {
        // Timestamps pass through unchanged.
        return j;
    }

    @Override
    public void onSamplePushed(SampleEvent sampleEvent) {
        switch (this.type) {
            default:
                return;
            case 23:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getDurationUs() {
        throw new NoSuchElementException();
    }

    /**
     * Only type 6 creates parsers. Its MIME list must stay in step with supportsFormat and
     * getCueReplacementBehavior, or a supported format can throw here. DVB, tx3g and SSA parsers receive the
     * track's initialization data.
     */
    @Override
    public SubtitleParser createParser(TrackFormat format) {
        List list;
        switch (this.type) {
            default:
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
            case 6:
                String str = format.sampleMimeType;
                if (str != null) {
                    list = format.initializationData;
                    switch (str) {
                        case "application/dvbsubs":
                            return new DvbSubtitleParser(list);
                        case "application/pgs":
                            // PGS tracks get a MultiModeController, which is returned as the
                            // SubtitleParser.
                            return new MultiModeController(16);
                        case "application/x-mp4-vtt":
                            return new Mp4VttSubtitleParser(0);
                        case "text/vtt":
                            return new WebvttSubtitleParser(7);
                        case "application/x-quicktime-tx3g":
                            return new Tx3gSubtitleParser(list);
                        case "text/x-ssa":
                            return new SsaSubtitleParser(list);
                        case "application/x-subrip":
                            return new SubripSubtitleParser();
                        case "application/ttml+xml":
                            return new TtmlSubtitleParser();
                        default:
                            break;
                    }
                }
                // A null MIME type also ends here, because the inner switch is skipped for null.
                throw new IllegalArgumentException(ViewUtils.concatTwo("Unsupported MIME type: ", str));
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
    }

    @Override
    public boolean supportsFormat(TrackFormat format) {
        switch (this.type) {
            default:
                return false;
            case 6:
                String str = format.sampleMimeType;
                // Objects.equals makes a null MIME type return false here, while the other two
                // type-6 methods throw for it.
                return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
        }
    }
}
