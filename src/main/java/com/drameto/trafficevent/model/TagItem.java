/*
 * Serializable tag model: an id, a display title, a TagView Tag built from that title, an
 * isSelected flag and the Type that decides which dialog group shows it. The colour fields hold
 * selected, unselected and press colours, parsed once for each instance.
 */
package com.drameto.trafficevent.model;

import android.graphics.Color;

import java.io.Serializable;

import me.kaede.tagview.Tag;

public class TagItem implements Serializable {

    public String id;
    public String title;
    public Tag tag;
    public boolean isSelected = false;

    public int textColorSelected = Color.parseColor("#ffffff");
    public int backgroundColorSelected = Color.parseColor("#00BFFF");
    public int textColorUnSelected = Color.parseColor("#FFFFFF");
    public int backgroundColorUnSelected = Color.parseColor("#C6C6C6");
    public int pressColor = Color.parseColor("#88363636");

    public Type type;

    public TagItem(String id, String title, Type type) {
        this.id = id;
        this.title = title;
        this.tag = new Tag(title);
        this.type = type;
    }

    public enum Type implements Serializable {
        none, event, road
    }
}
