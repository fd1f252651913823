/*
 * An empty class with no fields or methods.
 */
package gif;

public class GifSource {
}
