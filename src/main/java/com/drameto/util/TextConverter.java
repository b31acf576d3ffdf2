package com.drameto.util;

/**
 * Converts the decoded road codes for display. Its only inputs are the road codes, which are hidden
 * data that this project does not hold, so the text is returned as it is.
 */
public final class TextConverter {
    public static String convert(String text) {
        return text;
    }
}
