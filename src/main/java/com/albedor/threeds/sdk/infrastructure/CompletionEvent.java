/*
 * Combines several getTransactionID implementations behind one. A lookup by string asks every
 * entry in order and folds each answer into a running result with getErrorDescription.values. An
 * entry that throws setOutlineProvider is skipped, and the loop goes on with the next one. If the
 * folded result is null, or its values() is false, the call throws the exception that
 * setTranslationY.InvalidInputException.get builds for the same string.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompletionEvent implements getTransactionID {
    /**
     * decode XORs this into every char, together with the index times the multiplier.
     */
    private static long decodeKey = 8904509714011703506L;
    // Counters driving the obfuscated control flow.
    private static int branchStateA;
    private static int branchStateB = 1;
    private final Logger logger = LoggerFactory.getLogger(CompletionEvent.class);
    /**
     * ThreeDS2Service queries the delegates in the order of this list.
     */
    private final List<getTransactionID> entries;

    /**
     * Wraps the arguments with Arrays.asList, which gives a fixed-size list backed by the varargs
     * array, so the entries keep the order they were passed in.
     */
    public static getTransactionID get(getTransactionID... getTransactionIDArr) {
        CompletionEvent event = new CompletionEvent(Arrays.asList(getTransactionIDArr));
        int i = branchStateA + 123;
        branchStateB = i % 128;
        int i1 = i % 2;
        return event;
    }

    CompletionEvent(List<getTransactionID> list) {
        this.entries = list;
    }

    @Override
    public hideProgress ThreeDS2Service(String str) throws setOutlineProvider {
        int i = branchStateB + 63;
        branchStateA = i % 128;
        Iterator<getTransactionID> it;
        // Both branches create the same iterator. With branchStateB at its initial 1, i is 64,
        // which is even, so the else branch is taken.
        if ((i % 2 != 0 ? 93 : 94) != 94) {
            it = this.entries.iterator();
            try {
                int i1 = 96 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            it = this.entries.iterator();
        }
        hideProgress hideprogress = null;
        int i2 = branchStateA + 49;
        branchStateB = i2 % 128;
        int i3 = i2 % 2;
        while (it.hasNext()) {
            getTransactionID next = it.next();
            try {
                // The accumulator starts as null, so the first call receives null together with
                // the first entry's answer.
                hideprogress = getErrorDescription.values(hideprogress, next.ThreeDS2Service(str));
            } catch (setOutlineProvider e) {
                // The sign of the packed position (−1, 0 or 1) is added to a constant to form
                // decode's multiplier. The decoded string is interned and dropped, so a failing
                // entry adds nothing to the accumulator.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                decode("",
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 52859).intern();
            }
        }
        // An empty entry list, and a run where every entry threw, both leave the accumulator null
        // and end in the throw.
        if (hideprogress == null || !hideprogress.values()) {
            throw setTranslationY.InvalidInputException.get(str);
        }
        int i4 = branchStateA + 39;
        branchStateB = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int i5 = 86 / 0;
                return hideprogress;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hideprogress;
    }

    // Decodes an obfuscated string.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // Each output char is input[n] XOR (n × i) XOR decodeKey, cut to 16 bits. The index and
        // the multiplier live in static fields of ConfigParameters, so the whole pass holds a lock
        // on ConfigParameters.get to keep concurrent callers from overwriting each other's index.
        synchronized (ConfigParameters.get) {
            ConfigParameters.ThreeDS2ServiceInstance = i;
            char[] decoded = new char[charArray.length];
            ConfigParameters.valueOf = 0;
            while (ConfigParameters.valueOf < charArray.length) {
                decoded[ConfigParameters.valueOf] = (char) (int) (charArray[ConfigParameters.valueOf]
                        ^ ConfigParameters.valueOf * ConfigParameters.ThreeDS2ServiceInstance ^ decodeKey);
                ConfigParameters.valueOf++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
