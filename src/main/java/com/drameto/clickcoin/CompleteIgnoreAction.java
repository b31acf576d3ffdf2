/*
 * Completion callback that does nothing. The stored AdLoader is kept but never read here.
 */
package com.drameto.clickcoin;

public final class CompleteIgnoreAction implements rx.functions.Action0 {

	final AdLoader adLoader;

	public CompleteIgnoreAction(AdLoader adLoader) {
  		this.adLoader = adLoader;
	}

	@Override
	public void call() {
	}
	
}
