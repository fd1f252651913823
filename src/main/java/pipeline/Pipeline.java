package pipeline;

import config.Settings;
import decode.DecodeContext;

// A decode run: its settings and the bytes it works on.
public final class Pipeline {

    public final Object config;
    public final Object context;

    public Pipeline(Settings config, DecodeContext context) {
        this.config = config;
        this.context = context;
    }
}
