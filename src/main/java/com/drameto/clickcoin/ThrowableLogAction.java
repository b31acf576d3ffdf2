package com.drameto.clickcoin;

public final class ThrowableLogAction implements rx.b.b_2 {

	final AdLoader adLoader;

	public ThrowableLogAction(AdLoader adLoader) {
  		this.adLoader = adLoader;
	}

	@Override
	public void call(Object o) {
		// 忽略錯誤
	}
}
