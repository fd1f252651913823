/*
 * Empty class; it declares no fields, no methods and no constructor beyond the default one.
 */
package media;

public class AudioAttributesCompat {
}
