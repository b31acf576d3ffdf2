/*
 * Road id and title pair held in MileageItem's sicTarget list.
 */
package com.drameto.taiwanfreewaycamviewer.cameradata.model;

import java.io.Serializable;

public class SystemInterchangeTargetItem implements Serializable {
	public String roadId;
	public String title;
}
