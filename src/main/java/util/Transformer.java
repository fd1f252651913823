/*
 * Maps one object to another; it has a single abstract method, so lambdas fit it.
 */
package util;

public interface Transformer {
    Object apply(Object input);
}
