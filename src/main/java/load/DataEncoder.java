/*
 * Contract for writing data to a file under the given options, and for naming the encode strategy
 * those options select.
 */
package load;

import codec.EncodeOptions;

import java.io.File;

public interface DataEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
