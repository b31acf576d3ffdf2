/*
 * Models one entry along a freeway route, such as a camera, interchange, toll station, rest area,
 * speed point or ad slot, placed by road id and metre position. Static factories build each kind.
 * Camera and interchange entries are read from a database cursor, with their URL or title columns
 * passed through RsaDecryptor. Speed entries are built from arguments, and ad entries get a random
 * UUID as their id. Speeds are looked up in SpeedCache by road id and isi, and long titles join
 * RoadRegistry's route code with direction or title and kilometre text.
 */
package com.drameto.taiwanfreewaycamviewer.cameradata.model;

import android.database.Cursor;

import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.crypto.RsaDecryptor;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.speed.SpeedCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

public class MileageItem implements Serializable {
	private String id;
	private String roadId;
	private MileageItemType type;
	private CamDir dir;
	private int meter;
	private String title;
	private String urlCam;
	private String urlPic;
	/**
	 * Index passed with roadId to SpeedCache; stays 0 unless set by createSpeed or the setter.
	 */
	private int isi = 0;
	private AdUnit adUnit;
	/**
	 * Both offsets are 0, so the additions in createCam and createInterchange leave meter and DR
	 * unchanged.
	 */
	private static final int METER_OFFSET = 0;
	private static final int DIR_OFFSET = 0;
	private ArrayList<SystemInterchangeTargetItem> sicTarget;

	/**
	 * Identity rests on id alone, so items without an id (speed and interchange entries) are never
	 * equal to anything, not even themselves.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof MileageItem) {
			MileageItem mi = (MileageItem) o;

			if (mi != null && mi.id != null) {
				if (mi.id.equals(id)) {
					return true;
				}
			}
		}
		return false;
	}

	public ArrayList<SystemInterchangeTargetItem> getSicTarget() {
		return sicTarget;
	}

	public String getId() {
		return id;
	}

	public String getUrlCam() {
		return urlCam;
	}

	public String getUrlPic() {
		return urlPic;
	}

	public static MileageItem createSpeed(String roadId, int isi, int mTR) {
		MileageItem mi = new MileageItem();
		mi.type = MileageItemType.Speed;
		mi.roadId = roadId;
		mi.isi = isi;
		mi.meter = mTR;
		return mi;
	}

	public static MileageItem createCam(Cursor cursor) {
		MileageItem mi = new MileageItem();
		mi.type = MileageItemType.Cam;
		mi.id = cursor.getString(cursor.getColumnIndex("ID"));
		mi.roadId = cursor.getString(cursor.getColumnIndex("RID"));
		mi.meter = cursor.getInt(cursor.getColumnIndex("MTR"));
		int dr = cursor.getInt(cursor.getColumnIndex("DR"));
		mi.urlCam = cursor.getString(cursor.getColumnIndex("CU"));
		mi.urlPic = cursor.getString(cursor.getColumnIndex("PU"));
		mi.meter += METER_OFFSET;
		dr += DIR_OFFSET;
		// DR codes 1 to 4 give east, west, south and north; any other code leaves dir null, which
		// makes getDirChineseString return null.
		switch (dr) {
		case 1:
			mi.dir = CamDir.EAST;
			break;
		case 2:
			mi.dir = CamDir.WEST;
			break;
		case 3:
			mi.dir = CamDir.SOUTH;
			break;
		case 4:
			mi.dir = CamDir.NORTH;
			break;
		default: {
			break;
		}
		}
		// A failure is swallowed and leaves the raw cursor text; if urlCam throws, urlPic is never
		// decrypted.
		try {
			mi.urlCam = RsaDecryptor.decryptRsa(mi.urlCam);
			mi.urlPic = RsaDecryptor.decryptRsa(mi.urlPic);
		} catch (Exception e) {
		}
		return mi;
	}

	public static MileageItem createInterchange(Cursor cursor) {
		int mTR = cursor.getInt(cursor.getColumnIndex("MTR"));
		String tT = cursor.getString(cursor.getColumnIndex("TT"));
		String rID = cursor.getString(cursor.getColumnIndex("RID"));
		int tp = cursor.getInt(cursor.getColumnIndex("TP"));
		MileageItem mi = new MileageItem();
		mi.roadId = rID;
		// TP codes 20, 21 and 22 choose the type; any other code leaves type null.
		if (tp == 20) {
			mi.type = MileageItemType.Interchange;
		} else if (tp == 21) {
			mi.type = MileageItemType.TollStation;
		} else if (tp == 22) {
			mi.type = MileageItemType.RestArea;
		}
		mi.title = tT;
		mTR += METER_OFFSET;
		mi.meter = mTR;
		try {
			mi.title = RsaDecryptor.decryptRsa(mi.title);
		} catch (Exception e) {
		}
		return mi;
	}

	/**
	 * The random id keeps each ad slot distinct under equals.
	 */
	public static MileageItem createClickCoinNativeAdItem() {
		String id = UUID.randomUUID().toString();
		MileageItem mi = new MileageItem();
		mi.id = id;
		mi.type = MileageItemType.Ad;
		return mi;
	}
	public static MileageItem createMediationNativeAdItem() {
		String id = UUID.randomUUID().toString();
		MileageItem mi = new MileageItem();
		mi.id = id;
		mi.type = MileageItemType.MEDIATION_NATIVE_AD;
		return mi;
	}

	public MileageItemType getType() {
		return type;
	}

	public void setType(MileageItemType type) {
		this.type = type;
	}

	public CamDir getDir() {
		return dir;
	}

	public String getDirChineseString() {
		if (dir == CamDir.EAST) {
			return "東向";
		}
		if (dir == CamDir.WEST) {
			return "西向";
		}
		if (dir == CamDir.SOUTH) {
			return "南向";
		}
		if (dir == CamDir.NORTH) {
			return "北向";
		}
		return null;
	}

	/**
	 * Integer division truncates, e.g. 12999 m gives 12.
	 */
	public int getKM() {
		return meter / 1000;
	}

	/**
	 * 12340 m gives "12.34"; the default locale may change the decimal separator.
	 */
	public String getKMString() {
		return String.format("%.2f", meter / 1000f);
	}

	public int getMeter() {
		return meter;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRoadId() {
		return roadId;
	}

	public void setRoadId(String roadId) {
		this.roadId = roadId;
	}

	public int getInterchangeSectionIndex() {
		return isi;
	}

	public void setInterchangeSectionIndex(int val) {
		isi = val;
	}

	public int[] getSpeedNode() {
		return SpeedCache.getSpeed(roadId, isi);
	}

	/**
	 * The cached array holds two values: index 0 is used for east- or south-facing cameras, and
	 * index 1 for west, north or null direction. Non-camera items, a missing entry or a shorter
	 * array give -1.
	 */
	public int getSpeed() {
		int[] sp = SpeedCache.getSpeed(roadId, isi);
		if (sp != null && sp.length >= 2) {
			if (type == MileageItemType.Cam) {
				if (dir == CamDir.EAST || dir == CamDir.SOUTH) {
					return sp[0];
				} else {
					return sp[1];
				}
			}
		}
		return -1;
	}

	public AdUnit getAdUnit() {
		return adUnit;
	}

	public void setAdUnit(AdUnit adUnit) {
		this.adUnit = adUnit;
	}

	@Override
	public String toString() {
		return "id:" + id + " roadId:" + roadId + " title:" + title + " km:" + getKM() + " urlPic:" + urlPic
				+ " urlCam:" + urlCam;
	}

	/**
	 * Returns null when the route is not registered or the type is TollStation, Speed or
	 * MEDIATION_NATIVE_AD.
	 */
	public String getLongTitleString() {
		String title = null;
		RoadPoints rp = RoadRegistry.findRoute(getRoadId());
		if (rp != null) {
			if (getType() == MileageItemType.Cam) {
				title = rp.code + "-" + getDirChineseString() + "-" + getKMString();
			} else if (getType() == MileageItemType.Interchange || getType() == MileageItemType.RestArea) {
				title = rp.code + "-" + getTitle() + "-" + getKMString();
			} else if (getType() == MileageItemType.Ad) {
				title = "AD_ADMOB_NATIVE" + "-" + getTitle();
			}
		}
		return title;
	}
}
