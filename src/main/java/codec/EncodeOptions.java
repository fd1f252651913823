/*
 * An empty options type that is passed to data encoders.
 */
package codec;

public class EncodeOptions {
}
