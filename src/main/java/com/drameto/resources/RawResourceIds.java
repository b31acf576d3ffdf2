/*
 * Names forty-four raw resource ids as int constants, in twenty-two pairs listed in the same
 * order. The names in each pair differ only in a c or sp prefix. Every value is 0, which Android
 * never assigns to a resource. Opening any of them, for example with Resources.openRawResource,
 * therefore throws Resources.NotFoundException.
 */
package com.drameto.resources;

/**
 * Raw resource ids of the encrypted per-road mileage files. Those files are hidden data that this
 * project does not hold, so no raw resource exists and every id is 0.
 */
public final class RawResourceIds {
    /**
     * Each is a compile-time constant, so its 0 is copied into every caller when that caller
     * compiles. A changed value takes effect only after those callers are recompiled.
     */
    public static final int c86bc43e556b1df283839f053eb02e2bb = 0;
    public static final int c2a1391aa8437def77df9449ac8391726 = 0;
    public static final int cc74b82067996a9bc955560b9356f904c = 0;
    public static final int cabee0c793b3b1ded0e9b48057599957b = 0;
    public static final int c26b526fee0964a6b3025c317b54b937b = 0;
    public static final int cb1c49f839832f51f6d687a04db101d4c = 0;
    public static final int cba7d0834d23b91504bed685901dc3ac5 = 0;
    public static final int c43575ccd573f6ce83c2ce1c4a47cdfdc = 0;
    public static final int c7364f2afc5ceeebe184b9c484b69fa95 = 0;
    public static final int c12f557cb8e77c5d99048795b2eb57e27 = 0;
    public static final int cd24b0d5236dc43ae85e501a2d9772ac7 = 0;
    public static final int c1ad5f6f3069070ec4cbbdc94d5e61e0e = 0;
    public static final int cd5af82e726fb66f052b3d3021afaba96 = 0;
    public static final int c9998c8e64eee726c36611e77195cb93d = 0;
    public static final int c251be0f0524e9cb0e9d009af88f8481d = 0;
    public static final int c5ddbe1befb8e826d4e47bbeb287b1ce5 = 0;
    public static final int c95d4dd2f5bfed6648b8aae7fd3319155 = 0;
    public static final int c4abba1e3ab011e526aa18c6be66dbd84 = 0;
    public static final int c58dd741e1e0cd32787feef0bfa88c802 = 0;
    public static final int cf6e751e65320300cc9f7bc0edc8ca32e = 0;
    public static final int cd3dee31aaa2431da10e4b3dd42270bd1 = 0;
    public static final int c9bb83bbae67dd0d1c412ec41e667756e = 0;
    /**
     * Each sp constant pairs with the c constant above it that has the same rest of the name.
     * Because all forty-four values are equal, no two of them can be case labels in one switch,
     * and a map keyed by them would hold a single entry.
     */
    public static final int sp86bc43e556b1df283839f053eb02e2bb = 0;
    public static final int sp2a1391aa8437def77df9449ac8391726 = 0;
    public static final int spc74b82067996a9bc955560b9356f904c = 0;
    public static final int spabee0c793b3b1ded0e9b48057599957b = 0;
    public static final int sp26b526fee0964a6b3025c317b54b937b = 0;
    public static final int spb1c49f839832f51f6d687a04db101d4c = 0;
    public static final int spba7d0834d23b91504bed685901dc3ac5 = 0;
    public static final int sp43575ccd573f6ce83c2ce1c4a47cdfdc = 0;
    public static final int sp7364f2afc5ceeebe184b9c484b69fa95 = 0;
    public static final int sp12f557cb8e77c5d99048795b2eb57e27 = 0;
    public static final int spd24b0d5236dc43ae85e501a2d9772ac7 = 0;
    public static final int sp1ad5f6f3069070ec4cbbdc94d5e61e0e = 0;
    public static final int spd5af82e726fb66f052b3d3021afaba96 = 0;
    public static final int sp9998c8e64eee726c36611e77195cb93d = 0;
    public static final int sp251be0f0524e9cb0e9d009af88f8481d = 0;
    public static final int sp5ddbe1befb8e826d4e47bbeb287b1ce5 = 0;
    public static final int sp95d4dd2f5bfed6648b8aae7fd3319155 = 0;
    public static final int sp4abba1e3ab011e526aa18c6be66dbd84 = 0;
    public static final int sp58dd741e1e0cd32787feef0bfa88c802 = 0;
    public static final int spf6e751e65320300cc9f7bc0edc8ca32e = 0;
    public static final int spd3dee31aaa2431da10e4b3dd42270bd1 = 0;
    public static final int sp9bb83bbae67dd0d1c412ec41e667756e = 0;
}
