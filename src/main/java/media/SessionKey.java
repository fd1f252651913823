/*
 * Keys a session by a tag and an optional session-id holder, picking a constructor by API level.
 */
package media;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import util.BuildVersion;
import util.Preconditions;

public final class SessionKey {
  public final SessionIdHolder sessionHolder;
  public final String tag;
  public final Object lock;

  static {
    // Builds one key at class load with the constructor suited to the API level, so the below-31
    // check in the tag-only constructor holds.
    if (BuildVersion.SDK_INT < 31) {
      new SessionKey("");
    } else {
      new SessionKey(SessionIdHolder.NONE, "");
    }
  }

  public SessionKey(String tag) {
    this.tag = tag;
    lock = new Object();
    Preconditions.checkState(BuildVersion.SDK_INT < 31);
    sessionHolder = null;
  }

  public SessionKey(SessionIdHolder logSessionIdHolder, String tag) {
    this.sessionHolder = logSessionIdHolder;
    this.tag = tag;
    lock = new Object();
  }

  public SessionKey(LogSessionId sessionId, String tag) {
    this(new SessionIdHolder(sessionId), tag);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SessionKey)) {
      return false;
    }
    final SessionKey that = (SessionKey) o;
    // The lock is a new Object per instance and Object.equals compares identity, so two separately
    // built keys are never equal, even with the same tag and holder.
    return Objects.equals(this.tag, that.tag) && Objects.equals(this.sessionHolder, that.sessionHolder) && Objects.equals(this.lock, that.lock);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tag, sessionHolder, lock);
  }
}
