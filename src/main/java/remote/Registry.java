/*
 * Registry that owns one handler table, created along with it.
 */
package remote;

public final class Registry {
    public final HandlerTable handlers = new HandlerTable();
}
