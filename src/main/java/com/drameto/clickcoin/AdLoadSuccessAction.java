/*
 * Result callback for a load: it clears the loading flag, then passes a null list to onFailure and
 * any other list, an empty one included, to onSuccess. Neither is called when no listener is set.
 */
package com.drameto.clickcoin;

import com.drameto.clickcoin.model.AdUnit;

import java.util.List;

final class AdLoadSuccessAction implements rx.functions.Action1<List<AdUnit>> {
	
	final AdLoader adLoader;

	AdLoadSuccessAction(AdLoader adLoader) {

	  this.adLoader = adLoader;
	}

	@Override
	public void call(List<AdUnit> adUnits) {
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
