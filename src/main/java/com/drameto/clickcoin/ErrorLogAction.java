/*
 * Raw-typed callback that takes one value and ignores it. The AdLoader field is only stored.
 */
package com.drameto.clickcoin;

public final class ErrorLogAction implements rx.functions.Action1 {

	final AdLoader adLoader;

	public ErrorLogAction(AdLoader adLoader) {
  		this.adLoader = adLoader;
	}

	@Override
	public void call(Object o) {
		// 忽略錯誤
	}
}
