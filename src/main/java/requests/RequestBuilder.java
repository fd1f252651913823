package requests;

import java.util.HashMap;
import java.util.Map;

// Collects the properties a request is sent with.
public final class RequestBuilder {

    public final Map<String, String> properties = new HashMap<>();
}
