/*
 * A class that declares no members.
 */
package details;

public class EventDetails {
}
