package output;

// Receives what a renderer outputs.
public interface Output {
}
