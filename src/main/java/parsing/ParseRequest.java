/*
 * Empty request type that carries no data.
 */
package parsing;

public class ParseRequest {
}
