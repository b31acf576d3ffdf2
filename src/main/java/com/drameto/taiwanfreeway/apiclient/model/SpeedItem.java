package com.drameto.taiwanfreeway.apiclient.model;

import java.util.ArrayList;

/**
 * Live speeds of one road: per section, {east or south bound, west or north bound} in km/h, -1
 * when unknown.
 */
public class SpeedItem {
	public String id;
	public ArrayList<int[]> speed;
}
