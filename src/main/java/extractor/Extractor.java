package extractor;

// Reads a media container.
public interface Extractor {
}
