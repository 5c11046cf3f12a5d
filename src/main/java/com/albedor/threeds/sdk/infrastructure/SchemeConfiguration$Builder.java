/*
 * Hashes strings and byte streams to longs and checks running hashes against a table of expected
 * values. A match returns its 1-based table index, so 0 means no match. Checks run after each
 * character, so a prefix can match before the whole input is read.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.io.BufferedInputStream;
import java.io.IOException;

final class SchemeConfiguration$Builder {

    /**
     * Null and empty input both hash to 0. Example "ab": 'a' gives 97, then 'b' gives (97<<5) ^
     * (97>>27) ^ 98 = 3104 ^ 0 ^ 98 = 3138.
     */
    public static long values(String hashString) {
        if (hashString == null) {
            return 0L;
        }
        long hash = 0L;
        for (int i = 0; i < hashString.length(); i++) {
            hash = updateHash(hash, hashString.charAt(i));
        }
        return hash;
    }

    private static long updateHash(long hash, char c) {
        return (hash << 5) ^ (hash >> 27) ^ c;
    }

    /**
     * The mask bounds the hash; with shift 5 and mask 0x3fffffff a character is pushed out after
     * six further steps.
     */
    private static long updateHashWithShift(long hash, int shift, long mask, char c) {
        return ((hash << shift) ^ c) & mask;
    }

    // Returns the 1-based index of the first entry matched by the running hash, or 0.
    public static int get(String str, int shift, long mask, long[] hashes) {
        if (str == null) {
            return 0;
        }
        long hash = 0L;
        for (int i = 0; i < str.length(); i++) {
            hash = updateHashWithShift(hash, shift, mask, str.charAt(i));
            // After each character the table is scanned in order, so the earliest position wins,
            // then the lowest index.
            for (int index = 0; index < hashes.length; index++) {
                if (hash == hashes[index]) {
                    return index + 1;
                }
            }
        }
        return 0;
    }

    // Returns the 1-based index of the first entry matched by the running hash of the stream, or 0.
    public static int values(BufferedInputStream bufferedInputStream, long[] hashes) {
        long hash = 0L;
        try {
            int read;
            while ((read = bufferedInputStream.read()) != -1) {
                // `read()` yields 0–255, and with this mask only the last six bytes affect the
                // hash, so any six-byte window in the stream can match.
                hash = updateHashWithShift(hash, 5, 0x3fffffffL, (char) read);
                for (int index = 0; index < hashes.length; index++) {
                    if (hash == hashes[index]) {
                        return index + 1;
                    }
                }
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }
}
