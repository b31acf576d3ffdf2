package com.drameto.clickcoin.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drameto.clickcoin.IntentFactory;

import java.io.Serializable;

/**
 * One ad or promotion as the ad server sends it. Serializable, because it rides inside the
 * mileage items that the screens save and pass on.
 */
public class AdUnit implements Serializable {
	private AdType type;
	private String title;
	private String subTitle;
	private String image;
	private String icon;
	private String textColor;
	private String bgColor;
	private String format;
	private String webUrl;
	private String url;
	private String adnetwork;
	private String data;
	private int width;
	private int height;
	private int position = -1;
	private int gravity;
	private int textSize = -1;

	public AdType getType() { return type; }
	public String getTitle() { return title; }
	public String getSubTitle() { return subTitle; }
	public String getImage() { return image; }
	public String getIcon() { return icon; }
	public String getTextColor() { return textColor; }
	public String getBgColor() { return bgColor; }
	/** "text", "html" or "web". */
	public String getFormat() { return format; }
	public String getWebUrl() { return webUrl; }
	public String getAdnetwork() { return adnetwork; }
	/** The ad network's unit id for a MEDIATION unit. */
	public String getData() { return data; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	/** Where the unit goes in a list; -1 when the server leaves it open. */
	public int getPosition() { return position; }
	public int getGravity() { return gravity; }
	/** In dp; below 0 when the server leaves it open. */
	public int getTextSize() { return textSize; }

	/** Opens the unit's link. */
	public void processClick(Context context) {
		Intent intent = IntentFactory.createIntent(context, url);
		if (intent != null) {
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		}
	}
}
