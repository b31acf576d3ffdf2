/*
 * Handles taps on the chips above the event list. The chip with id 999 opens a TagDialog and logs
 * it. Any other chip is treated as a selected tag being removed: its TagItem's isSelected flag is
 * flipped in TrafficTagData and the chip leaves tagView. The fragment's selectedTags is then
 * rebuilt and the adapter filtered by filterText plus those tags.
 */
package com.drameto.trafficevent;

import com.drameto.analytics.Analytics;
import com.drameto.trafficevent.model.TagItem;
import com.drameto.trafficevent.model.TrafficTagData;
import com.drameto.trafficevent.tagdialog.TagDialog;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;

final class TagClickListener implements OnTagClickListener {
    final TrafficEventListFragment fragment;

    TagClickListener(TrafficEventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagClick(Tag tag, int position) {
        // the tag with id 999 opens the tag selection dialog
        if (tag.id == 999) {

            Analytics.trackEvent(TrafficEventListFragment.TAG, "tag_dialog_show", "", 0);
            TagDialog tagDialog = new TagDialog(fragment.context);
            Analytics.trackScreen("TrafficEventTagDialog");
            tagDialog.show();
            // The dismiss listener is attached after show(), which still works because dismissal
            // can only happen later.
            tagDialog.setOnDismissListener(new TagDialogDismissListener(this.fragment));
        }
        else {
            // The lookup goes by chip text, so it relies on titles being unique in TrafficTagData;
            // if no item has this title, the tap is ignored.
            TagItem item = TrafficTagData.findItemByTitle(tag.text);
            if (item != null) {
                item.isSelected = !item.isSelected;
                TrafficTagData.replaceItem(item);

                fragment.tagView.remove(position);

                Analytics.trackEvent(TrafficEventListFragment.TAG, "tag_remove", item.id, 0);

                // selectedTags is rebuilt from scratch rather than by removing one entry, so it
                // always mirrors the store's flags; its order follows HashMap iteration, not
                // catalogue order.
                fragment.selectedTags.clear();

                for (TagItem selectedItem : TrafficTagData.getAllItems()) {
                    if (selectedItem.isSelected) {
                        fragment.selectedTags.add(selectedItem);
                    }
                }

                fragment.eventAdapter.filterByTags(fragment.filterText, fragment.selectedTags);
            }
        }
    }
}
