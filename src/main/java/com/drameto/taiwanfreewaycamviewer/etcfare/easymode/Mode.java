/*
 * Holds two integer mode constants, 1 and 2, and a private array that lists them in that order.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare.easymode;

final class Mode {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static final int[] MODES;

    protected Mode() {
    }

    static {
        MODES = new int[]{MODE_ONE, MODE_TWO};
    }
}
