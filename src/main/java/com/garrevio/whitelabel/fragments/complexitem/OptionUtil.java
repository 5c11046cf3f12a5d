/*
 * Static checks over a SparseArray whose values are arrays of chosen value ids: one checks whether
 * every requested id occurs somewhere, the other whether at least one does. Keys are ignored, null
 * arrays are skipped, and a null map gives false for both.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.util.SparseArray;

public final class OptionUtil {

    private OptionUtil() {
        //-- non-instantiable
    }

    public static boolean hasAllValues(final SparseArray<int[]> valueChoices, final int... requestedValues) {
        if (valueChoices == null) return false;
        final int sz = valueChoices.size();

        // The array holds one flag per requested id. For example, chosen {3,5} with requested
        // (5,7) leaves flags [true,false], so the result is false.
        final boolean[] foundFlags = new boolean[requestedValues.length];

        for (int i = 0; i < sz; i++) {
            int[] values = valueChoices.valueAt(i);
            if (values != null) {
                for (int value : values) {
                    for (int j = 0; j < requestedValues.length; j++) {
                        if (requestedValues[j] == value) {
                            foundFlags[j] = true;
                            break;
                        }
                    }
                }
            }
        }

        // With no requested ids the flag array is empty, so a non-null map yields true.
        for (int i = 0; i < foundFlags.length; i++) {
            if (!foundFlags[i]) return false;
        }

        return true;
    }

    /**
     * Returns at the first match found; with no requested ids the result is false.
     */
    public static boolean hasAnyValues(final SparseArray<int[]> valueChoices, final int... requestedValues) {
        if (valueChoices == null) return false;
        final int sz = valueChoices.size();
        for (int i = 0; i < sz; i++) {
            int[] values = valueChoices.valueAt(i);
            if (values != null) {
                for (int value : values) {
                    for (int j = 0; j < requestedValues.length; j++) {
                        if (requestedValues[j] == value) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
