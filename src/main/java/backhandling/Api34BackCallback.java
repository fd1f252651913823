/*
 * Extends the API 33 back callback without adding any members.
 */
package backhandling;

public class Api34BackCallback extends Api33BackCallback {
}
