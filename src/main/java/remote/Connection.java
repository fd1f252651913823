/*
 * Mutable connection state: a session, a listener and a closed flag.
 */
package remote;

public class Connection {
    public Object session, listener;
    public boolean closed;
}
