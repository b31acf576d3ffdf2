/*
 * Completion callback for a load: it clears AdLoader.loading so that loadAd accepts the next
 * request.
 */
package com.drameto.clickcoin;

final class AdLoadCompleteAction implements rx.functions.Action0 {
	
	final AdLoader adLoader;

	AdLoadCompleteAction(AdLoader adLoader) {
	  this.adLoader = adLoader;
	}

	@Override
	public void call() {
		adLoader.loading = false;
	}
}
