package com.drameto.taiwanfreewaycamviewer.mileagelist;

/**
 * What a road page lists: the road's cameras, its interchanges with speeds, or its rest areas.
 */
public final class ListType {
	public static final int ROAD = 1;
	public static final int INTERCHANGE = 2;
	public static final int REST_AREA = 3;
	static final int DEFAULT = ROAD;
}
