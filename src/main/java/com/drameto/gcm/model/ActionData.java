/*
 * Plain public holder that pairs an action string with a data string.
 */
package com.drameto.gcm.model;

public class ActionData {
	public String action;
	public String data;
}
