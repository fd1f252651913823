/*
 * Request tied to one connection, fixed at construction.
 */
package remote;

public final class SessionRequest {
    public final Connection connection;

    public SessionRequest(Connection connection) {
        this.connection = connection;
    }
}
