package com.drameto.taiwanfreeway.apiclient.model;

/**
 * Kind of a row in the traffic-event list; the ordinal is the list's view type.
 */
public enum TrafficEventItemType {
	TRAFFIC_EVENT, AD_ADMOB_NATIVE
}
