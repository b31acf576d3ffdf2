/*
 * Raw-typed callback that discards whatever value it receives. The AdLoader is only stored.
 */
package com.drameto.clickcoin;

public final class DataIgnoreAction implements rx.functions.Action1 {

	final AdLoader adLoader;

	public DataIgnoreAction(AdLoader adLoader) {
  		this.adLoader = adLoader;
	}

	@Override
	public void call(Object o) {
		// 不處理結果
	}
}
