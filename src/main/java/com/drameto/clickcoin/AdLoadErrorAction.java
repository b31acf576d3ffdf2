package com.drameto.clickcoin;

final class AdLoadErrorAction implements rx.b.b_2 {
	
	final AdLoader adLoader;

	AdLoadErrorAction(AdLoader adLoader) {
	  this.adLoader = adLoader;
	}

	@Override
	public void call(Object o) {
		
		adLoader.loading = false;
		//TODO:錯誤處理
		if(adLoader.listener!=null){
			adLoader.listener.onFailure();
		}
	}
}
