/*
 * Holds fixed integer lists as shared constants, built once with Kotlin's listOf, and hands them
 * out through getters. The short-named accessors at the end return the same list objects as the
 * group fields, not copies.
 */
package io.primer.android.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CardNetworkDefaults {
    public static final List group1 = CollectionsKt.listOf(4, 10);
    public static final List group2 = CollectionsKt.listOf(4, 8, 12);
    public static final List group3 = CollectionsKt.listOf(15);
    public static final List group4 = CollectionsKt.listOf(16);
    public static final List group5 = CollectionsKt.listOf(16, 19);
    public static final List group6 = CollectionsKt.listOf(14, 16, 19);
    public static final List group7 = CollectionsKt.listOf(16, 18, 19);
    public static final List group8 = CollectionsKt.listOf(16, 17, 18, 19);
    /**
     * Holds each integer from 12 to 19 inclusive, eight entries in all.
     */
    public static final List allCodes = CollectionsKt.listOf(12, 13, 14, 15, 16, 17, 18, 19);

    public static final List getGroup1() {
        return group1;
    }

    public static final List getGroup2() {
        return group2;
    }

    public static final List getGroup3() {
        return group3;
    }

    public static final List getGroup4() {
        return group4;
    }

    public static final List getGroup5() {
        return group5;
    }

    public static final List getGroup6() {
        return group6;
    }

    public static final List getGroup7() {
        return group7;
    }

    public static final List getGroup8() {
        return group8;
    }

    public static final List getAllCodes() {
        return allCodes;
    }
    /**
     * Aliases: numberFormats returns group1, cvvFormats returns group3, defaultLengths and
     * patterns both return group2, and defaultCvvLengths and lengths both return group4, so each
     * pair yields one shared instance.
     */
    public static List numberFormats() { return group1; }
    public static List cvvFormats() { return group3; }
    public static List defaultLengths() { return group2; }
    public static List defaultCvvLengths() { return group4; }
    public static List patterns() { return group2; }
    public static List lengths() { return group4; }
}
