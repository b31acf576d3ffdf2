/*
 * Compass direction a camera faces, mapped by Gson to and from the one-letter codes.
 */
package com.drameto.taiwanfreewaycamviewer.cameradata.model;

import com.google.gson.annotations.SerializedName;

public enum CamDir {

	@SerializedName(value = "E")
	EAST,

	@SerializedName(value = "W")
	WEST,

	@SerializedName(value = "S")
	SOUTH,

	@SerializedName(value = "N")
	NORTH;
}
