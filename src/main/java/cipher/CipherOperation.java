/*
 * One cipher step, identified only by its integer kind.
 */
package cipher;

public class CipherOperation {
    public final int kind;

    public CipherOperation(int kind) {
        this.kind = kind;
    }
}
