package steps;

import config.Settings;
import decode.DecodeContext;
import decode.DecodeState;

// One way of decoding at a byte position; true when it succeeded. It reports its status in settings.status.
public interface Step {

    boolean apply(DecodeState state, int bytePtr, DecodeContext context, boolean isMajor, Settings settings);
}
