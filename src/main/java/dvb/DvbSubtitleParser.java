/*
 * Adapts media3's DVB subtitle parser, built with the stream's initialization data, to
 * DelegatingSubtitleParser.
 */
package dvb;

import java.util.List;

import subtitle.DelegatingSubtitleParser;

public class DvbSubtitleParser extends DelegatingSubtitleParser {
    public DvbSubtitleParser(List<byte[]> initializationData) {
        super(new androidx.media3.extractor.text.dvb.DvbParser(initializationData));
    }
}
