/*
 * Holds DEFAULT_UUID, a single shared UUID instance created when the class loads.
 */
package media;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);
}
