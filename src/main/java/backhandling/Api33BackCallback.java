/*
 * An empty base type that the API 34 back callback extends.
 */
package backhandling;

public class Api33BackCallback {
}
