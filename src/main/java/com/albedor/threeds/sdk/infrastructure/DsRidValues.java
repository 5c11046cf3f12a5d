/*
 * Implements setHeadingTextColor with two lookups. values passes the platform's release codename
 * from Build.VERSION.CODENAME to getTextFontName.ThreeDS2ServiceInstance. valueOf builds a string
 * with a private decoder, whose offset and mask come from platform calls made at run time and
 * whose output is mixed with three static key fields. Both methods also step two static counters
 * modulo 128, and in valueOf the parity selects which formula derives the offset and the mask.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.ImageFormat;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;

public class DsRidValues implements setHeadingTextColor {
    private static char keyChar;
    // Counters driving the obfuscated control flow.
    private static int counterA;
    private static int counterB = 1;
    private static int keyInt;
    private static long keyLong = -1293895010220045840L;

    @Override
    public getTextFontName values() {
        int i = counterA + 11;
        counterB = i % 128;
        int i1 = i % 2;
        // Passes the codename string straight to the factory; any mapping from codename to result
        // happens there.
        getTextFontName name = getTextFontName.ThreeDS2ServiceInstance(Build.VERSION.CODENAME);
        int i2 = counterB + 37;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return name;
    }

    @Override
    public String valueOf() {
        int i = counterB + 23;
        counterA = i % 128;
        int offset;
        char c;
        // With counterB at its initial 1, i is 24, which is even, so the test yields 72 and the
        // else branch runs.
        if ((i % 2 != 0 ? 30 : 72) != 72) {
            offset = -1 % ImageFormat.getBitsPerPixel(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            c = (char) (47689 << (convertQuartSecToDecDegrees > 1.0 ? 1 : convertQuartSecToDecDegrees == 1.0 ? 0 : -1));
        } else {
            offset = -1 - ImageFormat.getBitsPerPixel(0);
            // The comparisons turn the returned double into −1, 0 or 1, and the char mask is that
            // value subtracted from a constant.
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            c = (char) (47689 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        }
        // Interning returns the pooled copy, so equal results from repeated calls share one String
        // instance.
        String result = decode("", "", "", offset, c).intern();
        int i2 = counterA + 93;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 90 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    // Decodes an obfuscated string.
    private static String decode(String seed, String key, String data, int offset, char mask) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        // The loop index and the intermediate value are static fields of getParamValue, so the
        // whole pass holds that lock. Before the loop, the mask is XORed into state[0] of the key
        // copy and the offset is added to carry[2] of the seed copy.
        synchronized (getParamValue.get) {
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] out = new char[length];
            getParamValue.values = 0;
            while (getParamValue.values < length) {
                int i1 = (getParamValue.values + 2) % 4;
                int i2 = (getParamValue.values + 3) % 4;
                // For index n, the new value is (state[n % 4] × 32718 + carry[(n + 2) % 4]) mod
                // 65535. For n = 0 this reads state[0] and carry[2].
                getParamValue.valueOf = (char) ((state[getParamValue.values % 4] * 32718 + carry[i1]) % 65535);
                // This line must run before state[(n + 3) % 4] is overwritten, because the
                // quotient uses that slot's old value.
                carry[i2] = (char) ((state[i2] * 32718 + carry[i1]) / 65535);
                state[i2] = getParamValue.valueOf;
                int index = getParamValue.values;
                char current = dataChars[getParamValue.values];
                // The output char is the new state value XOR the data char XOR the three static
                // keys, cut to 16 bits.
                out[index] = (char) (int) (state[i2] ^ current ^ keyLong ^ keyInt ^ keyChar);
                getParamValue.values++;
            }
            result = new String(out);
        }
        return result;
    }
}
