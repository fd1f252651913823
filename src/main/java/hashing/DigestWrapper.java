/*
 * Holds a MessageDigest, stored as given at construction.
 */
package hashing;

import java.security.MessageDigest;

public class DigestWrapper {
    public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }
}
