package headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Header values by name, names in the order first put, every value of a name kept.
public final class HeaderMultimap {

    public final Map<String, List<String>> values;

    public HeaderMultimap(int capacity) {
        values = new LinkedHashMap<>(capacity);
    }

    public void put(String name, String value) {
        values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }
}
