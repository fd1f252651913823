/*
 * Writes data to a file using options, and reports success as a boolean.
 */
package codec;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
