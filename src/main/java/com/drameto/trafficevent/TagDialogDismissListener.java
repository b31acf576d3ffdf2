/*
 * When the tag picker dialog closes, logs an analytics event, rebuilds the tag strip and the
 * fragment's selectedTags from the shared tag data, appends an add tag, and refilters the list by
 * the current search text and new selection.
 */
package com.drameto.trafficevent;

import android.content.DialogInterface;
import android.graphics.Color;

import com.drameto.analytics.Analytics;
import com.drameto.trafficevent.model.TagItem;
import com.drameto.trafficevent.model.TrafficTagData;

import java.util.ArrayList;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

final class TagDialogDismissListener implements DialogInterface.OnDismissListener {
  final TrafficEventListFragment fragment;

  TagDialogDismissListener(TrafficEventListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    Analytics.sendEvent(TrafficEventListFragment.TAG, "tag_dialog_dismiss", "", 0);

    TagView tagView = fragment.tagView;

    // clear the tags currently shown
    tagView.removeAllTags();

    // A fresh list, so tags deselected in the dialog are dropped rather than carried over from the
    // previous selection.
    fragment.selectedTags = new ArrayList<TagItem>();

    for(TagItem item : TrafficTagData.getAllItems()) {
      if(item.isSelected) {
        item.tag.layoutColor = Color.parseColor("#E1E1E1");
        item.tag.tagTextColor = Color.parseColor("#000000");
        fragment.tagView.addTag(item.tag);
        fragment.selectedTags.add(item);
      }
    }

    // The add tag goes only into the view, not into selectedTags, so it never affects filtering.
    Tag eventTag = new Tag(999, "  +  ");
    eventTag.layoutColor = Color.parseColor("#E1E1E1");
    eventTag.tagTextColor = Color.parseColor("#000000");
    fragment.tagView.addTag(eventTag);

    fragment.eventAdapter.filterByTags(fragment.filterText, fragment.selectedTags);
  }
}
