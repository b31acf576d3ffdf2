/*
 * Serializable holder of public float and long fields plus string fields; pgaAdj starts at 1.0 and
 * exit at "interstitial".
 */
package com.drameto.gcm.model;

import java.io.Serializable;

public class CWBEEW implements Serializable{
	public float magnitude;
	public long version;
	public float lon;
	public float depth;
	public float lat;
	public long t;
	
	public float pgaAdj = 1.0f;
	public String identifier = "";
	
	public String demoKey = "";
	public String exit = "interstitial";
}
