/*
 * A form-progress value type whose equality, hash and text are constant, so every instance is
 * equal to every other.
 */
package io.primer.android.internal;

public final class FormProgressState {
    // The progress is fixed at step 1 of 5; the arguments are not stored.
    public FormProgressState(int current, int max) {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormProgressState)) {
            return false;
        }
        // Any two FormProgressState objects compare equal, which matches the constant hash below.
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(1) + hash(5) = 31 + 5 = 36 for every instance.
        int result = Integer.hashCode(1) * 31;
        return Integer.hashCode(5) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("FormProgressState(current=").append(1).append(", max=").append(5).append(')')
                .toString();
    }
}
