/*
 * HashMap from string keys to raw resource ids from RawResourceIds, filled in the constructor and
 * read by key with get.
 */
package com.drameto.taiwanfreewaycamviewer.cameradata;

import com.drameto.resources.RawResourceIds;

import java.util.HashMap;

final class RestAreaFileIds extends HashMap<String, Integer> {
    RestAreaFileIds() {
        
        put("", RawResourceIds.sp86bc43e556b1df283839f053eb02e2bb);
        put("", RawResourceIds.spabee0c793b3b1ded0e9b48057599957b);
        put("", RawResourceIds.spba7d0834d23b91504bed685901dc3ac5);
        
    }
} //end JSON resource id map
