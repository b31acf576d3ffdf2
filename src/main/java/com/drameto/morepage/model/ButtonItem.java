/*
 * Models a more-page cell. LOCAL cells come from an id, title and icon; REMOTE cells wrap a server
 * AdUnit. The constructor chosen sets type, and REMOTE cells keep id 0, a null title and resIcon
 * -1.
 */
package com.drameto.morepage.model;

import com.drameto.clickcoin.model.AdUnit;

/**
 * One cell of the more page.
 */
public class ButtonItem {
	public ButtonType type;
	public int id;
	public String title;
	/** -1 for none. */
	public int resIcon = -1;
	public AdUnit adUnit;

	public ButtonItem(int id, String title, int resIcon) {
		this.type = ButtonType.LOCAL;
		this.id = id;
		this.title = title;
		this.resIcon = resIcon;
	}

	public ButtonItem(AdUnit adUnit) {
		this.type = ButtonType.REMOTE;
		this.adUnit = adUnit;
	}
}
