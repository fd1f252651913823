/*
 * Empty class with no declared fields or methods.
 */
package media;

public class Chunk {
}
