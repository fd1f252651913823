/*
 * Marker type for the extractors a factory creates; no methods.
 */
package extractor;

public interface StreamExtractor {
}
