// Stand-in for the android-tagview library (me.kaede, not served): one chip of a TagView.
package me.kaede.tagview;

import android.graphics.Color;

public class Tag {
    public int id;
    public String text;
    public int tagTextColor = Color.WHITE;
    public float tagTextSize = 14f;
    public int layoutColor = Color.parseColor("#AED374");

    public Tag(String text) {
        this(0, text);
    }

    public Tag(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
