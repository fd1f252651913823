/*
 * One object serves several callback interfaces, with kind choosing the behaviour and target and
 * payload cast to whatever types that branch expects, so a kind paired with the wrong objects
 * fails with a ClassCastException when the method runs. create turns a group of formats into item
 * holders for track selection, createExtractors builds a single extractor for a format, the two
 * invoke methods forward playback events to a listener, and onBackupFinished either runs a file
 * task or applies a config.
 */
package selection;

import collect.ResultBuilder;
import collect.MediaUtil;
import collect.ResultList;

import media.WeightedItem;
import media.Entry;
import media.Option;
import media.Sample;
import media.Candidate;
import media.Chunk;
import media.Slot;
import media.EventFlags;
import media.TrackFormat;

import analytics.EventCollector;
import analytics.PlaybackEvent;
import analytics.PlaybackListener;
import callback.ResultCallback;
import details.EventDetails;
import events.PlaybackEvents;
import extractor.StreamExtractor;
import extractor.StreamExtractorFactory;
import listener.Invokable;
import parser.ParserFactory;
import source.FallbackExtractor;
import source.SourceFactory;
import subtitle.FormatParserFactory;
import subtitle.ParsingExtractor;
import task.FileTask;
import util.ListenerEvent;
import util.ListenerFlagsEvent;
import util.MathUtils;

import android.graphics.Point;
import android.net.Uri;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingBackupActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import ui.BuildVersion;

public final class SettingActionCallback implements HolderFactory, Invokable,
        StreamExtractorFactory, ListenerEvent, ListenerFlagsEvent,
        ResultCallback {
    /**
     * Picks the branch in create, onBackupFinished and the single-argument invoke: 0 gives
     * viewport-aware holders, 14 applies a config, 5 and 7 through 12 pick a listener callback,
     * and any other value takes each switch's default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here; target and payload must already have the types that the chosen
     * kind's branch casts them to.
     */
    public SettingActionCallback(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public ResultList create(int rendererIndex, Slot groups,
            int[] formatSupport) {
        switch (kind) {
            case 0: {
                // payload holds one mixed-support value per renderer, read at rendererIndex.
                int mixedSupport = ((int[]) payload)[rendererIndex];
                SelectorParameters parameters = (SelectorParameters) target;
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int maxPixels;
                // Both viewport sides must be bounded; Integer.MAX_VALUE on either side means no
                // limit, so maxPixels stays unbounded and every format passes.
                if (viewportWidth != Integer.MAX_VALUE
                        && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    // Smallest pixel count among formats that still cover the viewport (2% slack).
                    maxPixels = Integer.MAX_VALUE;
                    for (int i = 0; i < groups.length; i++) {
                        TrackFormat format = groups.formats[i];
                        int width = format.width;
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int fitWidth;
                                int fitHeight;
                                // The viewport may be rotated to match the format's orientation.
                                if (parameters.orientationMayChange
                                        && (width > height) != (viewportWidth > viewportHeight)) {
                                    fitHeight = viewportWidth;
                                    fitWidth = viewportHeight;
                                } else {
                                    fitWidth = viewportWidth;
                                    fitHeight = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without dividing: a
                                // 1920x1080 format in a 1280x720 viewport gives scaledWidth
                                // 1920*720 equal to scaledHeight 1080*1280, so maxSize becomes
                                // 1280 by ceil(1382400/1920) = 720.
                                int scaledWidth = width * fitHeight;
                                int scaledHeight = height * fitWidth;
                                Point maxSize;
                                if (scaledWidth >= scaledHeight) {
                                    maxSize = new Point(fitWidth, MathUtils.ceilDivide(scaledHeight, width));
                                } else {
                                    maxSize = new Point(MathUtils.ceilDivide(scaledWidth, height), fitHeight);
                                }
                                int formatWidth = format.width;
                                int pixelCount = formatWidth * height;
                                // Continuing the example, the thresholds are (int) 1254.4 = 1254
                                // and (int) 705.6 = 705, so 1920x1080 qualifies and its 2073600
                                // pixels become maxPixels unless a smaller covering format turns
                                // up.
                                if (formatWidth >= (int) (maxSize.x * 0.98F) && height >= (int) (maxSize.y * 0.98F)
                                        && pixelCount < maxPixels) {
                                    maxPixels = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                ResultBuilder builder = MediaUtil.builder();
                for (int i = 0; i < groups.length; i++) {
                    int pixelCount = groups.formats[i].getPixelCount();
                    // With a bound in place, a format whose getPixelCount returns -1 counts as
                    // outside the viewport, while formats at or below maxPixels count as inside.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE
                            || pixelCount != -1 && pixelCount <= maxPixels;
                    int support = formatSupport[i];
                    // Each holder gets the renderer index as its kind and the position i, so
                    // ItemHolder reads the format back out of groups.
                    builder.add(new ViewportItemHolder(rendererIndex, groups, i, parameters, support,
                            mixedSupport, withinViewport));
                }
                return builder.build();
            }
            // Any kind other than 0 builds labeled holders, all sharing payload read as a label
            // string.
            default: {
                ResultBuilder builder = MediaUtil.builder();
                for (int i = 0; i < groups.length; i++) {
                    int trackGroupSupport = formatSupport[i];
                    SelectorParameters parameters = (SelectorParameters) target;
                    String label = (String) payload;
                    builder.add(new LabeledItemHolder(rendererIndex,
                            groups, i, parameters, trackGroupSupport,
                            label));
                }
                return builder.build();
            }
        }
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri,
            Map map) {
        // Delegates to the no-argument overload, which builds the extractor from target and
        // payload alone.
        return createExtractors();
    }

    @Override
    public StreamExtractorFactory setSubtitleParserFactory(
            ParserFactory subtitleParserFactory) {
        // Returns this same instance, so a chained call keeps using this factory.
        return this;
    }

    @Override
    public void invoke(Object tag, EventFlags flags) {
        // This overload never looks at kind: target must be an EventCollector and payload a Sample
        // on every instance it is called on.
        PlaybackListener listener = (PlaybackListener) tag;
        PlaybackEvents events = new PlaybackEvents(
                flags, ((EventCollector) target).recordedEvents);
        listener.onEvents((Sample) payload, events);
    }

    @Override
    public void onBackupFinished(boolean success, ArrayList errored,
            ArrayList deletedFiles) {
        switch (kind) {
            // Any kind other than 14 treats target as the backup activity and payload as a File,
            // and hands the success flag to a BuildVersion that the FileTask receives through
            // App.execute.
            default:
                SettingBackupActivity activity = (SettingBackupActivity) target;
                File backupUri = (File) payload;
                BuildVersion notifier = new BuildVersion(activity, success);
                App.execute(new FileTask(backupUri, notifier));
                break;
            // Kind 14 passes the Config directly to the setting activity.
            case 14:
                SettingActivity settingActivity = (SettingActivity) target;
                Config settingConfig = (Config) payload;
                settingActivity.applyConfig(settingConfig);
                break;
        }
    }

    @Override
    public void invoke(Object invoker) {
        PlaybackListener listener = (PlaybackListener) invoker;
        // Every branch passes target as the PlaybackEvent and only payload's type changes with
        // kind; kinds not listed, such as 6 or 0, are reported through onError with payload cast
        // to Exception.
        switch (kind) {
            case 5:
                listener.onCandidate((PlaybackEvent) target,
                        (Candidate) payload);
                return;
            case 7:
                listener.onChunk((PlaybackEvent) target,
                        (Chunk) payload);
                return;
            case 8:
                listener.onOption(
                        (PlaybackEvent) target,
                        (Option) payload);
                return;
            case 9:
                listener.onEntry(
                        (PlaybackEvent) target, (Entry) payload);
                return;
            case 10:
                listener.onDetails(
                        (PlaybackEvent) target,
                        (EventDetails) payload);
                return;
            case 11:
                WeightedItem item = (WeightedItem) payload;
                listener.onWeightedItem((PlaybackEvent) target,
                        item);
                int primaryCount = item.weight;
                return;
            case 12:
                listener.onValue(
                        (PlaybackEvent) target, payload);
                return;
            default:
                listener.onError(
                        (PlaybackEvent) target, (Exception) payload);
                return;
        }
    }

    /**
     * Returns this, so the object acts as its own source factory.
     */
    @Override
    public StreamExtractorFactory getSource() {
        return this;
    }

    public StreamExtractor[] createExtractors() {
        SourceFactory selector = (SourceFactory) target;
        FormatParserFactory parserFactory = selector.parserFactory;
        TrackFormat format = (TrackFormat) payload;
        // Exactly one extractor is returned: a ParsingExtractor around a parser created for the
        // format when the factory supports it, otherwise a FallbackExtractor for the format.
        return new StreamExtractor[]{parserFactory.supportsFormat(format)
                ? new ParsingExtractor(selector.parserFactory.createParser(format), format)
                : new FallbackExtractor(format)};
    }

    // The time argument is not kept.
    public SettingActionCallback(PlaybackEvent target, Object payload, long time) {
        // Kind 12 makes the single-argument invoke call onValue with this payload.
        kind = 12;
        this.target = target;
        this.payload = payload;
    }
}
