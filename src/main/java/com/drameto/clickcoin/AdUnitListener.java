package com.drameto.clickcoin;

import com.drameto.clickcoin.model.AdUnit;

import java.util.List;

/**
 * 廣告取得進度監聽
 */
public interface AdUnitListener {

	/**
	 * 成功
	 * @param adUnits
	 */
	public void onSuccess(List<AdUnit> adUnits) ;
	
	/**
	 * 失敗
	 */
	void onFailure();
}
