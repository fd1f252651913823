package listeners;

import java.io.File;

import common.CacheSpec;

public interface ResultListener {
    File getCacheFile(CacheSpec cacheSpec);

    void onResult(CacheSpec cacheSpec, android.support.v4.media.session.oOoOo0o0OoO0Oo0o_2 sessionValue);
}
