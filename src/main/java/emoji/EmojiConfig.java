/*
 * Holds a metadata loader, typed Object, fixed at construction.
 */
package emoji;

public final class EmojiConfig {
    public final Object metadataLoader;

    public EmojiConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
