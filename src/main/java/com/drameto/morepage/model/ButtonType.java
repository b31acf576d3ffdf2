package com.drameto.morepage.model;

/**
 * LOCAL buttons are the app's own; REMOTE ones come from the ad server.
 */
public enum ButtonType {
	LOCAL, REMOTE
}
