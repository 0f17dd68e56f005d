/*
 * Holds eight constant integer arrays. Each is assigned once in the static initializer when the
 * class is first loaded and is never reassigned afterward.
 */
package com.aldania.core;

public final class R$styleable {
    public static final int[] attrIdsSet1;
    public static final int[] attrIdsSet2;
    public static final int[] attrIdsSet3;
    public static final int[] attrIdsSet4;
    public static final int[] attrIdsSet5;
    public static final int[] attrIdsSet6;
    public static final int[] attrIdsSet7;
    public static final int[] attrIdsSet8;

    static {
        // Values within every array are stored in ascending order. `final` fixes only the array
        // reference, so writing an element at runtime would change that array for every reader.
        attrIdsSet1 = new int[]{2130968679, 2130969204, 2130969796};
        attrIdsSet2 = new int[]{2130968726, 2130968729, 2130968730, 2130968732, 2130968735, 2130968737, 2130968739, 2130968852, 2130968853, 2130969491};
        attrIdsSet3 = new int[]{2130968656, 2130969056, 2130969439, 2130969440};
        attrIdsSet4 = new int[]{2130968865};
        attrIdsSet5 = new int[]{2130968643, 2130968644};
        attrIdsSet6 = new int[]{2130969097};
        attrIdsSet7 = new int[]{2130968740, 2130968785, 2130969294};
        attrIdsSet8 = new int[]{2130969070, 2130969071, 2130969636, 2130969637, 2130969638, 2130969806};
    }
}
