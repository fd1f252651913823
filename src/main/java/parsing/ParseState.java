/*
 * Empty state type that holds no fields.
 */
package parsing;

public class ParseState {
}
