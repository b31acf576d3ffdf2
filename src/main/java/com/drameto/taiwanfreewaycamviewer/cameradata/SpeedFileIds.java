/*
 * A HashMap from string keys to raw resource ids taken from the generated RawResourceIds class.
 * Every entry is put in the constructor, so the map is complete once constructed. Lookups go
 * through get, which returns null for a key it does not hold.
 */
package com.drameto.taiwanfreewaycamviewer.cameradata;

import com.drameto.resources.RawResourceIds;

import java.util.HashMap;

final class SpeedFileIds extends HashMap<String, Integer> {
    /**
     * HashMap does not keep insertion order, so iterating the map does not follow the order of
     * these put calls. Each put stores the int id boxed as an Integer.
     */
    SpeedFileIds() {
        
        put("", RawResourceIds.sp86bc43e556b1df283839f053eb02e2bb);
        put("", RawResourceIds.sp2a1391aa8437def77df9449ac8391726);
        put("", RawResourceIds.spc74b82067996a9bc955560b9356f904c);
        put("", RawResourceIds.spabee0c793b3b1ded0e9b48057599957b);
        put("", RawResourceIds.sp26b526fee0964a6b3025c317b54b937b);
        put("", RawResourceIds.spb1c49f839832f51f6d687a04db101d4c);
        put("", RawResourceIds.spba7d0834d23b91504bed685901dc3ac5);
        put("", RawResourceIds.sp43575ccd573f6ce83c2ce1c4a47cdfdc);
        put("", RawResourceIds.sp7364f2afc5ceeebe184b9c484b69fa95);
        put("", RawResourceIds.sp12f557cb8e77c5d99048795b2eb57e27);
        put("", RawResourceIds.spd24b0d5236dc43ae85e501a2d9772ac7);
        put("", RawResourceIds.sp1ad5f6f3069070ec4cbbdc94d5e61e0e);
        put("", RawResourceIds.spd5af82e726fb66f052b3d3021afaba96);
        put("", RawResourceIds.sp9998c8e64eee726c36611e77195cb93d);
        put("", RawResourceIds.sp251be0f0524e9cb0e9d009af88f8481d);
        put("", RawResourceIds.sp5ddbe1befb8e826d4e47bbeb287b1ce5);
        put("", RawResourceIds.sp95d4dd2f5bfed6648b8aae7fd3319155);
        put("", RawResourceIds.sp4abba1e3ab011e526aa18c6be66dbd84);
        put("", RawResourceIds.sp58dd741e1e0cd32787feef0bfa88c802);
        put("", RawResourceIds.spf6e751e65320300cc9f7bc0edc8ca32e);
        put("", RawResourceIds.spd3dee31aaa2431da10e4b3dd42270bd1);
        put("", RawResourceIds.sp9bb83bbae67dd0d1c412ec41e667756e);
        
    }
} //end JSON resource id map
