/*
 * A marker interface that declares no methods.
 */
package crypto;

public interface CryptoSettings {
}
