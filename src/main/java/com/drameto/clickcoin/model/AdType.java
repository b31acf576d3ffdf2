package com.drameto.clickcoin.model;

/**
 * Kind of an ad unit: "ad" is a paid ad, MEDIATION stands for an ad network's native ad. Units of
 * other kinds are the app's own and are shown even when ads are hidden.
 */
public enum AdType {
	ad, MEDIATION
}
