/*
 * Named session, each with its own state instance.
 */
package remote;

public class Session {
    public String name;
    public final SessionState state = new SessionState();
}
