/*
 * Error callback for a load: it clears the loading flag, then calls onFailure on the listener if
 * one is set. The Throwable itself is dropped.
 */
package com.drameto.clickcoin;

final class AdLoadErrorAction implements rx.functions.Action1<Throwable> {
	
	final AdLoader adLoader;

	AdLoadErrorAction(AdLoader adLoader) {
	  this.adLoader = adLoader;
	}

	@Override
	public void call(Throwable error) {
		
		adLoader.loading = false;
		//TODO:錯誤處理
		if(adLoader.listener!=null){
			adLoader.listener.onFailure();
		}
	}
}
