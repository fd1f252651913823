/*
 * The id starts unset. Each generateNewId call advances it, and checkInitialized throws if it is
 * read before the first call.
 */
package ts;

// Hands out track ids first, first + increment, ...
public class TrackIdGenerator {
    /**
     * Integer.MIN_VALUE marks the unset state.
     */
    private static final int UNSET = Integer.MIN_VALUE;
    private final int firstTrackId;
    private final int increment;
    public int trackId = UNSET;

    public TrackIdGenerator(int firstTrackId, int increment) {
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generateNewId() {
        // With first 2 and increment 3, successive calls give 2, 5, 8.
        trackId = trackId == UNSET ? firstTrackId : trackId + increment;
    }

    public void checkInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
