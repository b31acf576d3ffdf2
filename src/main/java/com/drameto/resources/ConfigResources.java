/*
 * Holds one int constant, which is assigned in a static initializer. Nothing else is declared
 * here.
 */
package com.drameto.resources;

public final class ConfigResources {

    public static final int remote_config_defaults;

    static {
        remote_config_defaults = 2131165185;
    }
}
