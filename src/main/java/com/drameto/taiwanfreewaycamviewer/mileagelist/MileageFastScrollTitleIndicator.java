/*
 * Shows the fast-scroll bubble for a mileage row. The scroller passes the row's MileageItem to
 * setSection, which sets the bubble text to the item's km string and picks text and background
 * colors from the item's type. The constructors keep the Context so those colors can be read from
 * resources.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.drameto.color.ColorResources;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator;

public class MileageFastScrollTitleIndicator extends SectionTitleIndicator<MileageItem> {

	private Context context;

	public MileageFastScrollTitleIndicator(Context context) {
		super(context);
		this.context=context;
	}

	public MileageFastScrollTitleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public MileageFastScrollTitleIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	@Override
	public void setSection(MileageItem section) {
		// A null section is ignored, so the bubble keeps the text and colors of the last section
		// shown.
		if(section!=null){
			setTitleText(section.getKMString()+" km ");
			// White background with black text is the fallback for every type not matched below,
			// such as TollStation or Speed.
			int backColor= Color.WHITE;
			int textColor=Color.BLACK;
			MileageItemType type= section.getType();
			if(type == MileageItemType.Cam) {
				textColor=context.getResources().getColor(ColorResources.camera_circle_km_title);
				backColor=context.getResources().getColor(ColorResources.camera_circle_node);
			} else if(type == MileageItemType.Interchange) {
				textColor=Color.WHITE;
				backColor=context.getResources().getColor(ColorResources.interchange_backcolor);
			} else if(type == MileageItemType.RestArea) {
				textColor=context.getResources().getColor(ColorResources.restarea_title);
				backColor=context.getResources().getColor(ColorResources.restarea_backcolor);
			}

			setIndicatorTextColor(textColor);
			setIndicatorBackgroundColor(backColor);
		}
	}
}
