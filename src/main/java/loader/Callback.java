package loader;

import java.lang.reflect.Constructor;

// Supplies an extension extractor's constructor.
public interface Callback {
    Constructor getExtractorConstructor() throws Exception;
}
