/*
 * Callback that FrameThread invokes once per run, right after the first frame is drawn.
 */
package com.drameto.view.stream;

public interface FirstFrameListener {
	void onFirstFrame();
}
