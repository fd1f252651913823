package config;

import java.util.ArrayList;
import java.util.List;

// The configured sources and the one in use.
public class SourceConfig {

    public final List<Object> items = new ArrayList<>();
    public Object current;

    public List<Object> getItems() {
        return items;
    }

    public Object getCurrent() {
        return current;
    }
}
