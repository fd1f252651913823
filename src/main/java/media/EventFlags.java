/*
 * Passes its int varargs unchanged to common.Flags and adds nothing else.
 */
package media;

public class EventFlags extends common.Flags {
    public EventFlags(int... flags) {
        super(flags);
    }
}
