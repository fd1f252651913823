/*
 * Contract for supplying the cache file for a cache spec and for receiving the session result for
 * that spec.
 */
package listeners;

import java.io.File;

import common.CacheSpec;

public interface ResultListener {
    File getCacheFile(CacheSpec cacheSpec);

    void onResult(CacheSpec cacheSpec, android.support.v4.media.session.ExtractorSession sessionValue);
}
