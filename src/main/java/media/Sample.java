/*
 * Empty class; it declares no fields or methods.
 */
package media;

public class Sample {
}
