/*
 * A Loadable that reads its stream line by line into lines, and stops at the end of the stream or
 * once cancelLoad sets the flag.
 */
package app.delegate;

import loader.Loadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

// Reads text lines from a stream until it ends or is canceled.
public final class SimpleLoadable implements Loadable {

    public final List<String> lines = new ArrayList<>();
    private final InputStream in;
    private volatile boolean canceled;

    public SimpleLoadable(InputStream in) {
        this.in = in;
    }

    @Override
    public void load() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        // The flag is checked only between lines, so a cancel waits for a blocked readLine to
        // return; the stream is not closed here.
        while (!canceled && (line = reader.readLine()) != null) {
            lines.add(line);
        }
    }

    @Override
    public void cancelLoad() {
        canceled = true;
    }
}
