/*
 * Record of one traffic event, filled by Gson through FreewayApi and read through getters. Two
 * getters format values for display: the kilometre to one decimal, and the creation time without
 * its year and seconds.
 */
package com.drameto.taiwanfreeway.apiclient.model;

import java.util.Locale;

/**
 * One traffic event as the freeway data server sends it.
 */
public class TrafficEventItem {
	/**
	 * Stays TRAFFIC_EVENT when the JSON has no type field. Gson builds through the no-argument
	 * constructor, so this initializer runs first.
	 */
	private TrafficEventItemType type = TrafficEventItemType.TRAFFIC_EVENT;
	/** barrier, accident, construction, congestion, traffic_control, other or advertisement. */
	private String category;
	private String roadId;
	private String roadShortName;
	private String region;
	private String section;
	private String subSection1;
	private String subSection2;
	private String dir;
	private double km1;
	private String description;
	/** "yyyy-MM-dd HH:mm:ss". */
	private String createTime;

	public TrafficEventItemType getType() { return type; }
	public String getCategory() { return category; }
	public String getRoadId() { return roadId; }
	public String getRoadShortName() { return roadShortName; }
	public String getRegion() { return region; }
	public String getSection() { return section; }
	public String getSubSection1() { return subSection1; }
	public String getSubSection2() { return subSection2; }
	public String getDirString() { return dir; }
	public String getDescription() { return description; }
	public String getCreateTime() { return createTime; }

	public String getKM1String() {
		// Locale.US keeps the decimal mark a dot: 12.34 gives "12.3" and 0 gives "0.0".
		return String.format(Locale.US, "%.1f", km1);
	}

	/** "MM-dd HH:mm" of the creation time. */
	public String getTimeString() {
		// A null time, or one shorter than 16 characters, comes back unchanged. A full
		// 19-character time keeps indexes 5 to 15, dropping the year with its dash, plus the
		// seconds.
		if (createTime == null || createTime.length() < 16) {
			return createTime;
		}
		return createTime.substring(5, 16);
	}
}
