/*
 * Empty class with no members beyond its default constructor.
 */
package media;

public class Candidate {
}
