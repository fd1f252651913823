/*
 * Empty class; it declares no fields, no methods and no constructor beyond the default one.
 */
package layout;

public class LinearHost {
}
