/*
 * Pairs an output stream with the connection that owns it.
 */
package remote;

import java.io.OutputStream;

public final class StreamWriter {
    public final OutputStream out;
    public final Connection owner;

    public StreamWriter(OutputStream out, Connection owner) {
        this.out = out;
        this.owner = owner;
    }
}
