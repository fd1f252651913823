package factorypools;

// Tells whether a pooled instance is back in its pool.
public class StateVerifier {
    public volatile boolean recycled;
}
