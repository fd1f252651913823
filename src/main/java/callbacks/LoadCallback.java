/*
 * Receives either the loaded emoji metadata or the failure that stopped loading.
 */
package callbacks;

import emoji.EmojiMetadata;

public interface LoadCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable t);
}
