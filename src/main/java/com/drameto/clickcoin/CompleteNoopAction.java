/*
 * Completion callback whose call is empty. Its AdLoader field is never used inside.
 */
package com.drameto.clickcoin;

public final class CompleteNoopAction implements rx.functions.Action0 {

	final AdLoader adLoader;

	public CompleteNoopAction(AdLoader adLoader) {
  		this.adLoader = adLoader;
	}

	@Override
	public void call() {
	}
	
}
