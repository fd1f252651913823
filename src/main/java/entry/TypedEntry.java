/*
 * An entry whose integer type is fixed at construction.
 */
package entry;

public class TypedEntry {
    public final int type;

    public TypedEntry(int type) {
        this.type = type;
    }
}
