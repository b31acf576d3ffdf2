/*
 * Raw-typed callback that ignores the value it receives. The AdLoader field is only stored.
 */
package com.drameto.clickcoin;

public final class ResultIgnoreAction implements rx.functions.Action1 {

	final AdLoader adLoader;

	public ResultIgnoreAction(AdLoader adLoader) {
  		this.adLoader = adLoader;
	}

	@Override
	public void call(Object o) {
		// 不處理結果
	}
}
