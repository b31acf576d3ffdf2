/*
 * ActionCallback that SkuAdapter gives each bound row; onAction reads the adapter's actionMarker
 * at call time, and only when it is set.
 */
package com.drameto.adunlock;

final class BuyActionListener implements ActionCallback {
    final SkuAdapter adapter;

    BuyActionListener(SkuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAction() {
        ActionMarker marker;
        if (adapter.actionMarker != null) {
            marker = adapter.actionMarker;
        }
    }
}
