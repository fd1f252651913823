package stream;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of a loaded source. */
public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
