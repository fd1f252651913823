/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package install;

public interface InstallListener {
}
