/*
 * An empty configuration type with no fields or methods.
 */
package callbacks;

public class ExtractorConfig {
}
