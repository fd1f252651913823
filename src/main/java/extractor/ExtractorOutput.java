/*
 * Hands out a TrackOutput for each track id and type.
 */
package extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
