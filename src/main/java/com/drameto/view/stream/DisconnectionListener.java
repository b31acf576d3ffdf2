/*
 * Empty marker type accepted by MjpegView.setOnDisconnectionListener; it declares no callbacks.
 */
package com.drameto.view.stream;

public interface DisconnectionListener {
}
