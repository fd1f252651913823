package support;

import format.TrackFormat;

public interface FormatSupport {
    boolean supportsFormat(TrackFormat format);
}
