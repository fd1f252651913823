/*
 * Empty marker interface with no methods declared.
 */
package media;

public interface Listener {
}
