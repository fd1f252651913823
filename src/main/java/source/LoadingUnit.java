package source;

// A part of a source that loads and may ask to go on loading.
public interface LoadingUnit {
}
