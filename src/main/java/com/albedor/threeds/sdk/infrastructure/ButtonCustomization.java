/*
 * Holds one public key, a list of public keys and an isProgressShown value, all fixed at
 * construction, and hands each back through its own getter. Every getter also advances the two
 * static counters with bitwise sums and picks one of two branches by the parity of the result.
 * Both branches read the same field, so the returned value does not depend on the counters. The
 * counters are static, so all instances share them, and they are updated without synchronization.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.security.PublicKey;
import java.util.List;

public class ButtonCustomization {
    // Counters driving the obfuscated control flow.
    private static int KeyboardButtonCustomization = 0;
    /**
     * Starts at 1, while the other counter starts at 0. Getters store sums modulo 128 into them,
     * so every stored value lies in 0..127.
     */
    private static int promoBannerButtonCustomization = 1;
    private final PublicKey button;
    private final List<PublicKey> buttons;
    private final isProgressShown progressShown;

    /**
     * Stores the three references as given, without copying the list or checking for null.
     */
    public ButtonCustomization(PublicKey publicKey, List<PublicKey> buttons, isProgressShown shown) {
        this.button = publicKey;
        this.progressShown = shown;
        this.buttons = buttons;
    }

    public PublicKey get() {
        int state = KeyboardButtonCustomization;
        PublicKey publicKey;
        // (a & b) + (a | b) equals a + b, so i is state + 71. With state 0 that is 71, which is
        // odd, so the char test yields 'M' and the first branch runs.
        int i = (state & 71) + (state | 71);
        promoBannerButtonCustomization = i % 128;
        if ((i % 2 == 0 ? '.' : 'M') != '.') {
            publicKey = this.button;
        } else {
            publicKey = this.button;
            try {
                int i1 = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // These steps compute state + 71 again: (a ^ b) | (a & b) is a | b, and 2(a | b) − (a ^ b)
        // is a + b. The counter therefore gets the same value as above.
        int i2 = state & 71;
        int i3 = (state ^ 71) | i2;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        promoBannerButtonCustomization = i4 % 128;
        int i5 = i4 % 2;
        return publicKey;
    }

    public List<PublicKey> ThreeDS2ServiceInstance() {
        int state = KeyboardButtonCustomization;
        // 2(a | 28) − (a ^ 28) is a + 28, so i is state + 27. From state 0 that is 27, which is
        // odd, giving 22 and the first branch.
        int i = ((state | 28) << 1) - (state ^ 28) + 0 - 1;
        int i2 = i % 128;
        promoBannerButtonCustomization = i2;
        List<PublicKey> list;
        if ((i % 2 == 0 ? 25 : 22) != 25) {
            list = this.buttons;
        } else {
            list = this.buttons;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // ~-x equals x − 1, so this reduces to i2 + 57. Continuing the example, 27 + 57 = 84 is
        // written to the other counter, which the next getter call reads.
        int i3 = ((i2 | 57) << 1) - ~-(i2 ^ 57) - 1;
        KeyboardButtonCustomization = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    public isProgressShown ThreeDS2Service() {
        int state = KeyboardButtonCustomization;
        int one = 1;
        // i is state + 50, and i2 adds (i | −1), which is −1, so i2 is state + 49. From 0 that is
        // 49, which is odd, so the first branch runs.
        int i = (state ^ 50) + ((state & 50) << 1);
        int i2 = (i & ~0) + (i | 0xffffffff);
        promoBannerButtonCustomization = i2 % 128;
        isProgressShown shown;
        if ((i2 % 2 == 0 ? 84 : 85) != 84) {
            shown = this.progressShown;
        } else {
            shown = this.progressShown;
            try {
                ((ButtonCustomization) null).objectHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int counter = promoBannerButtonCustomization;
        // i3 is counter + 71. From 49 it is 120, which is even, so the check below is false and
        // the value is returned at the end.
        int i3 = ((counter | 72) << 1) - (counter ^ 72) - 0 - 1;
        KeyboardButtonCustomization = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : one) != 0) {
            try {
                ((ButtonCustomization) null).objectHashCode();
                return shown;
            } catch (Throwable th) {
                throw th;
            }
        }
        return shown;
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int objectHashCode() {
        return super.hashCode();
    }
}
