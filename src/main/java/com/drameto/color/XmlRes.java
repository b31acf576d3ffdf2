package com.drameto.color;

/**
 * Xml resource ids.
 */
public final class XmlRes {
    public static final int my_preferences = 2131165184;
}
