/*
 * Computes MD5 digests as 32-digit lowercase hex and checks a cached jar file against an expected
 * digest.
 */
package com.github.catvod.utils;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

public final class Hashes {
    public static String md5(byte[] data) {
        try {
            // Signum 1 keeps the number positive, and %032x pads with leading zeros, so a digest
            // starting with byte 0x0a still gives 32 digits.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String md5(String text) {
        // Encodes the text in the platform's default charset.
        return md5(text.getBytes());
    }

    /** Whether the jar kept for this path has the given MD5. */
    public static boolean md5Matches(String path, String md5) {
        File file = Storage.jarFile(path);
        try {
            // A missing or unreadable file gives false, and the hex compare ignores case.
            return file.exists() && md5(Files.readAllBytes(file.toPath())).equalsIgnoreCase(md5);
        } catch (Exception e) {
            return false;
        }
    }
}
