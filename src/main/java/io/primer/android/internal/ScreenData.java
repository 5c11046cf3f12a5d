/*
 * Immutable screen size pair that compares, hashes and prints by height and width, and exposes a
 * shared factory and deserializer for the issuing-bank data interfaces.
 */
package io.primer.android.internal;

/**
 * Screen height and width device data model.
 *
 */

public final class ScreenData implements IssuingBankData, JsonSerializable {

    public final int height;
    public final int width;

    /**
     * Constructor.
     *
     * @param height device screen height
     * @param width  device screen width
     */
    public ScreenData(final int height, final int width) {
        this.height = height;
        this.width = width;
    }

    public static final IssuingBankDataFactory FACTORY = new ScreenDataFactory();

    public static final IssuingBankDataDeserializer DESERIALIZER =
        new ScreenDataDeserializer();


    /**
     * Two instances are equal only when both height and width match; any other type, including
     * null, gives false.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenData)) return false;
        ScreenData that = (ScreenData) other;
        if (!(this.height == that.height)) return false;
        if (!(this.width == that.width)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so height 1920 and width 1080 give
        // 31*1920+1080 = 60600.
        int result = Integer.hashCode(this.height);
        result = 31 * result + Integer.hashCode(this.width);
        return result;
    }

    @Override
    public String toString() {
        // For example: ScreenData(height=1920, width=1080).
        return "ScreenData(height=" + this.height + ", width=" + this.width + ")";
    }

}
