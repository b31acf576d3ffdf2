/*
 * Static, process-wide store of the fixed tag catalogue. allTags lists the event and road tags in
 * order; init copies them into hmTags keyed by id. Every other method reads or writes hmTags only,
 * so init must run before any lookup, or the store is empty. Callers flip isSelected on the shared
 * object they get back, and replaceItem simply re-puts it under its id.
 */
package com.drameto.trafficevent.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import me.kaede.tagview.Tag;

public class TrafficTagData implements Serializable {

    /**
     * Ids must be unique: if an id were repeated, init would keep only the last item with it.
     */
    private static ArrayList<TagItem> allTags = new ArrayList<>(Arrays.asList(
            new TagItem("barrier", "障礙", TagItem.Type.event),
            new TagItem("congestion", "擁塞", TagItem.Type.event),
            new TagItem("construction", "施工", TagItem.Type.event),
            new TagItem("accident", "事故", TagItem.Type.event),
            new TagItem("other", "其他事件", TagItem.Type.event),
            new TagItem("traffic_control", "交通管制", TagItem.Type.event),
            new TagItem("N1", "國1", TagItem.Type.road),
            new TagItem("N2", "國2", TagItem.Type.road),
            new TagItem("N3", "國3", TagItem.Type.road),
            new TagItem("N4", "國4", TagItem.Type.road),
            new TagItem("N5", "國5", TagItem.Type.road),
            new TagItem("N6", "國6", TagItem.Type.road),
            new TagItem("N8", "國8", TagItem.Type.road),
            new TagItem("N10", "國10", TagItem.Type.road),
            new TagItem("F62", "快62", TagItem.Type.road),
            new TagItem("F64", "快64", TagItem.Type.road),
            new TagItem("F66", "快66", TagItem.Type.road),
            new TagItem("F68", "快68", TagItem.Type.road),
            new TagItem("F72", "快72", TagItem.Type.road),
            new TagItem("F74", "快74", TagItem.Type.road),
            new TagItem("F76", "快76", TagItem.Type.road),
            new TagItem("F78", "快78", TagItem.Type.road),
            new TagItem("F82", "快82", TagItem.Type.road),
            new TagItem("F84", "快84", TagItem.Type.road),
            new TagItem("F86", "快86", TagItem.Type.road),
            new TagItem("F88", "快88", TagItem.Type.road)
    ));

    private static HashMap<String, TagItem> hmTags = new HashMap<>();

    public static void init() {

        // Clearing first makes init repeatable, and because the same TagItem objects are put back,
        // any isSelected flags already set survive a second call.
        hmTags.clear();
        for (TagItem item : allTags) {
            hmTags.put(item.id, item);
        }
    }

    public static void replaceItem(TagItem item) {
        // With the same id, this replaces the earlier entry instead of adding one, so the store
        // stays at the catalogue's 26 entries after init.
        hmTags.put(item.id, item);
    }

    public static ArrayList<TagItem> getAllItems() {
        // Each call returns a new list that callers may change, but its items are the stored
        // objects; order follows HashMap iteration, not allTags order.
        return new ArrayList<>(hmTags.values());
    }

    public static TagItem findItemByTitle(String title) {

        TagItem selectedItem = null;
        // A linear scan by title in which the first matching title wins; an empty store, as before
        // init, returns null.
        for (TagItem value : hmTags.values()) {
            if (value == null) {
                return null;
            }
            else if (value.title.equals(title)) {
                return value;
            }
        }
        return selectedItem;
    }

    /**
     * The store is keyed by tag id strings, not by chips; a chip shows its item's title.
     */
    public static TagItem getItem(Tag tag) {
        // For example, a chip whose text equals the N1 item's title returns that same TagItem
        // object, so flipping its flag changes the store.
        return findItemByTitle(tag.text);
    }
}
