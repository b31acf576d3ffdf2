package com.drameto.clickcoin;

public final class DataIgnoreAction implements rx.b.b_2 {

	final AdLoader adLoader;

	public DataIgnoreAction(AdLoader adLoader) {
  		this.adLoader = adLoader;
	}

	@Override
	public void call(Object o) {
		// 不處理結果
	}
}
