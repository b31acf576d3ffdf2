/*
 * Toggles a road tag inside the TagDialog, in the same way as the event handler: it matches the
 * chip title to a TagItem and flips isSelected in TrafficTagData. It then sets the selected or
 * unselected chip colours, logs tag_selected or tag_unselected with the item id, and redraws only
 * roadTagView.
 */
package com.drameto.trafficevent.tagdialog;

import android.graphics.Color;

import com.drameto.analytics.Analytics;
import com.drameto.trafficevent.model.TagItem;
import com.drameto.trafficevent.model.TrafficTagData;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;

final class RoadTagClickListener implements OnTagClickListener {
    final TagDialog dialog;

    RoadTagClickListener(TagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTagClick(Tag tag, int position) {
        StringBuilder sb = new StringBuilder("onTagClick() called with: tag = [").append(tag)
                .append("], position = [").append(position).append("]");

        TagItem item = TrafficTagData.findItemByTitle(tag.text);
        if (item != null) {
            item.isSelected = !item.isSelected;
            TrafficTagData.replaceItem(item);

            // The flag is read after the flip, so a chip that was selected now gets the unselected
            // colours.
            if (item.isSelected) {
                tag.layoutColor = Color.parseColor("#00BA7B");
                tag.tagTextColor = Color.parseColor("#000000");
            }
            else {
                tag.layoutColor = Color.parseColor("#777777");
                tag.tagTextColor = Color.parseColor("#FFFFFF");
            }

            Analytics.trackEvent("traffic_event", item.isSelected ? "tag_selected": "tag_unselected", item.id, 0);

            dialog.roadTagView.drawTags();
        }
    }
}
