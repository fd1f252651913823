package loader;

import java.io.IOException;

// A unit of work a Loader runs on its thread.
public interface Loadable {

    void load() throws IOException;

    void cancelLoad();
}
