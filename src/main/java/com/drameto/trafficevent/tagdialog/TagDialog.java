/*
 * Full-screen translucent dialog for choosing filter tags. On construction it inflates dialog_tags
 * and builds a fresh chip for every item in TrafficTagData, coloured by its isSelected flag. Event
 * items go into eventTagView and road items into roadTagView, so items of type none appear in
 * neither. The two tag listeners edit the shared store directly, so the selection changes as the
 * user taps, and the clear and OK buttons close the dialog.
 */
package com.drameto.trafficevent.tagdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.drameto.trafficevent.R;
import com.drameto.trafficevent.model.TagItem;
import com.drameto.trafficevent.model.TrafficTagData;

import me.kaede.tagview.TagView;
import me.kaede.tagview.Tag;

public class TagDialog extends Dialog {

    static final String TAG = TagDialog.class.getSimpleName();

    private Context context;

    TagView eventTagView;
    TagView roadTagView;

    public TagDialog(Context context) {
        // Theme_Translucent_NoTitleBar drops the title bar and lets the screen behind show through
        // transparent areas.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        setContentView(R.layout.dialog_tags);

        LayoutInflater.from(context);

        // These lookups need setContentView to have run first; otherwise findViewById returns
        // null.
        eventTagView = (TagView) findViewById(R.id.tagview_event);
        roadTagView = (TagView) findViewById(R.id.tagview_road);

        // Chip order follows getAllItems, which is HashMap order, so tags may not appear in
        // catalogue order.
        for (TagItem item : TrafficTagData.getAllItems()) {
            // A new Tag is built instead of reusing item.tag, so the colours set here do not
            // change the item's own Tag.
            Tag tag = new Tag(item.title);
            tag.tagTextSize = 20;
            if (item.isSelected) {
                tag.layoutColor = Color.parseColor("#00BA7B");
                tag.tagTextColor = Color.parseColor("#000000");
            }
            else {
                tag.layoutColor = Color.parseColor("#777777");
                tag.tagTextColor = Color.parseColor("#FFFFFF");
            }
            if (item.type == TagItem.Type.event) {
                eventTagView.addTag(tag);
            }
            else if (item.type == TagItem.Type.road) {
                roadTagView.addTag(tag);
            }
        }

        // Each group gets its own listener so that a tap redraws only the TagView it came from.
        eventTagView.setOnTagClickListener(new EventTagClickListener(this));
        roadTagView.setOnTagClickListener(new RoadTagClickListener(this));

        findViewById(R.id.button_clear).setOnClickListener(new ClearButtonListener(this));
        findViewById(R.id.button_ok).setOnClickListener(new OkButtonListener(this));
    }
}
