package com.drameto.clickcoin;

public final class CompleteIgnoreAction implements rx.b.a_2 {

	final AdLoader adLoader;

	public CompleteIgnoreAction(AdLoader adLoader) {
  		this.adLoader = adLoader;
	}

	@Override
	public void call() {
	}
	
}
