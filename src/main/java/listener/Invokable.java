/*
 * Contract for an object that hands out the StreamExtractorFactory it draws from.
 */
package listener;

import extractor.StreamExtractorFactory;

public interface Invokable {
    StreamExtractorFactory getSource();
}
