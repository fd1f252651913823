// Stand-in for emoji2's metadata loader interface.
package androidx.emoji2.text;

import callbacks.LoadCallback;

public interface MetadataRepoLoader {
    void load(LoadCallback callback);
}
