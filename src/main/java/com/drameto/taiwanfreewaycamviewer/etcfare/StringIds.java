/*
 * Holds three int ids; the first is a compile-time constant and the other two are set in the
 * static block, so they are not.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

public final class StringIds {
    public static final int etc_fare_custom_path = 2131755008;
    public static final int etc_fare_custom_path_result;
    public static final int etc_fare_easy;

    static {
        etc_fare_custom_path_result = 2131755009;
        etc_fare_easy = 2131755010;
    }
}
