/*
 * A mutable serial id and flag, 0 and false by default.
 */
package entry;

public class SerialEntry {
    public int serialId;
    public boolean flagged;
}
