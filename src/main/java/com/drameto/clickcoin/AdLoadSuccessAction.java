package com.drameto.clickcoin;

import com.drameto.clickcoin.model.AdUnit;

import java.util.List;

final class AdLoadSuccessAction implements rx.functions.Action1 {
	
	final AdLoader adLoader;

	AdLoadSuccessAction(AdLoader adLoader) {

	  this.adLoader = adLoader;
	}

	@Override
	public void call(Object o) {
		List<AdUnit> adUnits = (List<AdUnit>) o;
		
		adLoader.loading = false;
		
		if(adUnits==null){
			if(adLoader.listener!=null){
				adLoader.listener.onFailure();
			}
		}else{
			if(adLoader.listener!=null){
				adLoader.listener.onSuccess(adUnits);
			}
		}
		
	}
}
