package com.drameto.view.ad;

/**
 * Told when the user has finished with a banner (clicked it).
 */
public interface AdFinishedCallback {
	void onAdFinished();
}
