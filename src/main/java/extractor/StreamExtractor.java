package extractor;

public interface StreamExtractor extends Extractor {
}
