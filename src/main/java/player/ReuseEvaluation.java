package player;

// How a decoder takes a new format.
public class ReuseEvaluation {
}
