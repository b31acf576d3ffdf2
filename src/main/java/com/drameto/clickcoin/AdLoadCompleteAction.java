package com.drameto.clickcoin;

final class AdLoadCompleteAction implements rx.b.a_2 {
	
	final AdLoader adLoader;

	AdLoadCompleteAction(AdLoader adLoader) {
	  this.adLoader = adLoader;
	}

	@Override
	public void call() {
		adLoader.loading = false;
	}
}
