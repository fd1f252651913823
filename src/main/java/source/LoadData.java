/*
 * Empty base type for the data passed with load events.
 */
package source;

public class LoadData {
}
