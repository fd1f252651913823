/*
 * Receives one result object.
 */
package requests;

public interface ResultListener {
    void onResult(Object result);
}
