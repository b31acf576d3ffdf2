/*
 * Kinds of entry a MileageItem can represent; Gson reads and writes them by the lowercase names
 * given, such as "tollstation" or "mediation_native_ad".
 */
package com.drameto.taiwanfreewaycamviewer.cameradata.model;

import com.google.gson.annotations.SerializedName;

public enum MileageItemType {
	@SerializedName(value = "interchange")
	Interchange,
	@SerializedName(value = "tollstation")
	TollStation,
	@SerializedName(value = "restarea")
	RestArea,
	@SerializedName(value = "cam")
	Cam,
	@SerializedName(value = "speed")
	Speed,
	@SerializedName(value = "ad")
	Ad,
	@SerializedName(value = "mediation_native_ad")
	MEDIATION_NATIVE_AD,

}
