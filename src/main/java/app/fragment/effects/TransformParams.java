/*
 * An empty final class with no fields or methods.
 */
package app.fragment.effects;

public final class TransformParams {
}
