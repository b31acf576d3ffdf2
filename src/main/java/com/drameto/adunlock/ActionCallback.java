package com.drameto.adunlock;

/**
 * A tap on a product row.
 */
public interface ActionCallback {
    void onAction();
}
