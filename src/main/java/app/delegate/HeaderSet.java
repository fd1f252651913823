package app.delegate;

import headers.HeaderMultimap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The headers a DelegateHost header builder holds, copied when createProxy builds them.
public final class HeaderSet {

    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize",
            "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language",
            "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location",
            "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale",
            "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    public final Map<String, List<String>> headers = new LinkedHashMap<>();

    public HeaderSet(DelegateHost builder) {
        for (Map.Entry<String, List<String>> e : ((HeaderMultimap) builder.target).values.entrySet()) {
            headers.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    // The standard spelling of a known header name, whatever its case; other names as given.
    public static String canonicalName(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
