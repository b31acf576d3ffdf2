/*
 * Receives the bitmap of each drawn frame, on the frame thread, while MjpegView's getFrame flag is
 * set.
 */
package com.drameto.view.stream;

import android.graphics.Bitmap;

public interface FrameListener {
	void onFrame(Bitmap bitmap);
}
