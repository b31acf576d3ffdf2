/*
 * Backs the traffic event RecyclerView. allItems holds every fetched event and filteredItems holds
 * what is shown; filterByTags narrows allItems by event-category tags, then by road tags, and
 * hands the survivors to applyFilter, which keeps items whose text fields contain the search
 * keyword or its road-id alias and then notifies the view. Rows are bound from filteredItems, with
 * an ad layout or an event layout chosen by each item's type ordinal.
 */
package com.drameto.trafficevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drameto.taiwanfreeway.apiclient.model.TrafficEventItem;
import com.drameto.taiwanfreeway.apiclient.model.TrafficEventItemType;
import com.drameto.trafficevent.model.TagItem;

import java.util.ArrayList;
import java.util.List;

public class TrafficEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final String TAG = TrafficEventAdapter.class.getSimpleName();

  /**
   * Set by the owner; holders read it on click and do nothing while it is null.
   */
  OnEventItemClickListener clickListener;

  private Context context;

  /**
   * Full result of the last load; filterByTags starts from this list.
   */
  ArrayList<TrafficEventItem> allItems;
  /**
   * What the RecyclerView shows; positions, counts and view types are all read from it.
   */
  ArrayList<TrafficEventItem> filteredItems;

  public TrafficEventAdapter(Context context) {
    this.context = context;

    allItems = new ArrayList<>();
    filteredItems = new ArrayList<>();
  }

  /**
   * Rebuilds filteredItems from sourceItems. A null or blank filter copies every source item;
   * otherwise an item is kept when any of eleven text fields contains the trimmed filter or its
   * road-id alias, e.g. filter "國道1號" gives alias "N1", so an event with road id "N1" matches even
   * though no field holds the typed text.
   */
  private void applyFilter(String filter, List<TrafficEventItem> sourceItems) {
    filteredItems.clear();
    filteredItems = new ArrayList<>();

    // Whitespace-only input counts as blank, so all source items are shown.
    if (filter == null || filter.trim().length() == 0) {
      filteredItems.addAll(sourceItems);
      notifyDataSetChanged();
      return;
    }

    // Null when the filter is not an exact alias, in which case only the raw keyword is matched.
    String filterGuessed = normalizeRoadName(filter);

    for (TrafficEventItem item : sourceItems) {
      // The non-short-circuit |= tests every field even after a match; the outcome is the same as
      // a plain OR.
      boolean isMatched = false;
      isMatched |= matchesKeyword(item.getCategory(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getSection(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getKM1String(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getRoadId(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getRoadShortName(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getSubSection1(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getSubSection2(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getRegion(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getDescription(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getDirString(), filter, filterGuessed);
      isMatched |= matchesKeyword(item.getCreateTime(), filter, filterGuessed);

      if (isMatched) {
        filteredItems.add(item);
      }
    }

    notifyDataSetChanged();
  }

  /**
   * Filters in two stages from allItems. With no tags or a null filter, tags are ignored and only
   * the text filter applies. Otherwise event tags keep events whose category equals a tag id,
   * ignoring case, then road tags keep events whose road id equals a tag id; a stage with no tags
   * of its kind passes everything through. E.g. tags accident (event) and N1 (road) keep accidents
   * on N1, and the text filter runs last on those.
   */
  public final void filterByTags(String filter, ArrayList<TagItem> tagItems) {
    if (tagItems == null || tagItems.size() == 0 || filter == null || filter.trim() == "") {
      applyFilter(filter, allItems);
      return;
    }

    ArrayList<TagItem> eventTags = new ArrayList<>();
    for (TagItem tagItem : tagItems) {
      if (tagItem.type == TagItem.Type.event) {
        eventTags.add(tagItem);
      }
    }

    ArrayList<TrafficEventItem> eventFilteredItems = new ArrayList<>();
    for (TrafficEventItem event : allItems) {
      for (TagItem tagItem : eventTags) {
        String eventTag = event.getCategory();
        // Events with a null or blank category match only the tag id other.
        if (eventTag == null || eventTag.trim().equals("")) {
          if (tagItem.id.equalsIgnoreCase("other")) {
            eventFilteredItems.add(event);
          }
        } else {
          if (eventTag.equalsIgnoreCase(tagItem.id)) {
            eventFilteredItems.add(event);
          }
        }
      }
    }

    // Applies only when no event tags were chosen; chosen tags that match nothing leave the list
    // empty.
    if (eventFilteredItems.size() == 0 && eventTags.size() == 0) {
      eventFilteredItems.addAll(allItems);
    }

    ArrayList<TagItem> roadTags = new ArrayList<>();
    for (TagItem tagItem : tagItems) {
      if (tagItem.type == TagItem.Type.road) {
        roadTags.add(tagItem);
      }
    }

    ArrayList<TrafficEventItem> roadFilteredItems = new ArrayList<>();
    for (TrafficEventItem event : eventFilteredItems) {
      for (TagItem tagItem : roadTags) {
        String eventTag = event.getRoadId();
        if (eventTag != null && eventTag.equalsIgnoreCase(tagItem.id)) {
          roadFilteredItems.add(event);
        }
      }
    }

    // With no road tags the event stage's result goes on; with road tags only road matches go on,
    // even if there are none.
    if (roadFilteredItems.size() == 0 && roadTags.size() == 0) {
      applyFilter(filter, eventFilteredItems);
    } else {
      applyFilter(filter, roadFilteredItems);
    }
  }

  /**
   * True when text contains the trimmed keyword or, if given, the trimmed alias; this is a
   * case-sensitive substring test, and null text or keyword never matches.
   */
  private static boolean matchesKeyword(String text, String keyword, String keywordEx) {
    if (text == null || keyword == null) {
      return false;
    }
    else if (text.indexOf(keyword.trim()) >= 0
        || (keywordEx != null && text.indexOf(keywordEx.trim()) >= 0))
    {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Maps a whole search string to a road id by exact, case-sensitive lookup in the alias table;
   * input with extra words or surrounding spaces finds no alias and yields null.
   */
  private static String normalizeRoadName(String src) {
    if (src == null) {
      return null;
    }

    // Each pair is alias then road id; several spellings, with Chinese or Arabic numerals and with
    // or without suffixes, map to one id, e.g. 國一, 國1 and 國道1號 all give N1.
    String aliasPair[][] = {
        // alias for guess road id in zh
        {"國一", "N1"}, {"國二", "N2"}, {"國三", "N3"}, {"國四", "N4"}, {"國五", "N5"}, {"國六", "N6"}, {"國八", "N8"}, {"國十", "N10"},
        {"國道一", "N1"}, {"國道二", "N2"}, {"國道三", "N3"}, {"國道四", "N4"}, {"國道五", "N5"}, {"國道六", "N6"}, {"國道八", "N8"}, {"國道十", "N10"},
        {"國道一號", "N1"}, {"國道二號", "N2"}, {"國道三號", "N3"}, {"國道四號", "N4"}, {"國道五號", "N5"}, {"國道六號", "N6"}, {"國道八號", "N8"}, {"國道十號", "N10"},
        {"國1", "N1"}, {"國2", "N2"}, {"國3", "N3"}, {"國4", "N4"}, {"國5", "N5"}, {"國6", "N6"}, {"國8", "N8"}, {"國10", "N10"},
        {"國道1", "N1"}, {"國道2", "N2"}, {"國道3", "N3"}, {"國道4", "N4"}, {"國道5", "N5"}, {"國道6", "N6"}, {"國道8", "N8"}, {"國道10", "N10"},
        {"國道1號", "N1"}, {"國道2號", "N2"}, {"國道3號", "N3"}, {"國道4號", "N4"}, {"國道5號", "N5"}, {"國道6號", "N6"}, {"國道8號", "N8"}, {"國道10號", "N10"},
        {"中山高", "N1"}, {"中山高速", "N1"}, {"中山高速公路", "N1"},
        {"機場", "N2"}, {"機場支線", "N2"}, {"桃園內環", "N2"},
        {"福爾摩沙", "N3"}, {"福爾摩沙高速", "N3"}, {"福爾摩沙高速公路", "N3"},
        {"蔣渭水", "N5"}, {"蔣渭水高速", "N5"}, {"蔣渭水高速公路", "N5"},
        {"雪山", "N5"}, {"雪山隧道", "N5"}, {"雪隧", "N5"},

        {"1高", "N1"}, {"2高", "N2"}, {"3高", "N3"}, {"4高", "N4"}, {"5高", "N5"}, {"6高", "N6"}, {"8高", "N8"}, {"10高", "N10"},
        {"1號", "N1"}, {"2號", "N2"}, {"3號", "N3"}, {"4號", "N4"}, {"5號", "N5"}, {"6號", "N6"}, {"8號", "N8"}, {"10號", "N10"},
        {"一高", "N1"}, {"二高", "N2"}, {"三高", "N3"}, {"四高", "N4"}, {"五高", "N5"}, {"六高", "N6"}, {"八高", "N8"}, {"十高", "N10"},
        {"一號", "N1"}, {"二號", "N2"}, {"三號", "N3"}, {"四號", "N4"}, {"五號", "N5"}, {"六號", "N6"}, {"八號", "N8"}, {"十號", "N10"},
        {"北2高", "N3"}, {"中2高", "N3"}, {"南2高", "N3"}, {"北二高", "N3"}, {"中二高", "N3"}, {"南二高", "N3"},

        {"中彰", "F74"},
        {"八卦山隧道", "F76"},

        {"62快", "F62"}, {"64快", "F64"}, {"66快", "F66"}, {"68快", "F68"}, {"72快", "F72"}, {"74快", "F74"}, {"76快", "F76"}, {"78快", "F78"}, {"82快", "F82"}, {"84快", "F84"}, {"86快", "F86"}, {"88快", "F88"},
        {"62號", "F62"}, {"64號", "F64"}, {"66號", "F66"}, {"68號", "F68"}, {"72號", "F72"}, {"74號", "F74"}, {"76號", "F76"}, {"78號", "F78"}, {"82號", "F82"}, {"84號", "F84"}, {"86號", "F86"}, {"88號", "F88"},

        {"快速道路62號", "F62"}, {"快速道路64號", "F64"}, {"快速道路66號", "F66"}, {"快速道路68號", "F68"}, {"快速道路72號", "F72"}, {"快速道路74號", "F74"}, {"快速道路76號", "F76"}, {"快速道路78號", "F78"}, {"快速道路82號", "F82"}, {"快速道路84號", "F84"}, {"快速道路86號", "F86"}, {"快速道路88號", "F88"},
        {"快速道路62", "F62"}, {"快速道路64", "F64"}, {"快速道路66", "F66"}, {"快速道路68", "F68"}, {"快速道路72", "F72"}, {"快速道路74", "F74"}, {"快速道路76", "F76"}, {"快速道路78", "F78"}, {"快速道路82", "F82"}, {"快速道路84", "F84"}, {"快速道路86", "F86"}, {"快速道路88", "F88"},
        {"台62", "F62"}, {"台64", "F64"}, {"台66", "F66"}, {"台68", "F68"}, {"台72", "F72"}, {"台74", "F74"}, {"台76", "F76"}, {"台78", "F78"}, {"台82", "F82"}, {"台84", "F84"}, {"台86", "F86"}, {"台88", "F88"},
        {"台62號", "F62"}, {"台64號", "F64"}, {"台66號", "F66"}, {"台68號", "F68"}, {"台72號", "F72"}, {"台74號", "F74"}, {"台76號", "F76"}, {"台78號", "F78"}, {"台82號", "F82"}, {"台84號", "F84"}, {"台86號", "F86"}, {"台88號", "F88"},
    };

    // Linear scan; the first equal alias wins.
    for (int i = 0; i < aliasPair.length; ++i) {
      String needle = aliasPair[i][0];
      if (src.equals(needle)) {
        return aliasPair[i][1];
      }
    }

    return null;
  }

  @Override
  public int getItemViewType(int position){
    // The view type is the item type's ordinal, and onCreateViewHolder compares against ordinals
    // too, so both sides stay consistent if the enum is reordered.
    return filteredItems.get(position).getType().ordinal();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;

    // The native ad type gets the ad layout and AdViewHolder; every other type gets the event row
    // and TrafficEventViewHolder.
    if (viewType ==TrafficEventItemType.AD_ADMOB_NATIVE.ordinal()) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_traffic_event_admob_native, parent, false);
      viewHolder = new AdViewHolder(this, itemView);
    } else {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_traffic_event, parent, false);
      viewHolder = new TrafficEventViewHolder(this, itemView);
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder != null) {
      // Position indexes filteredItems, the same list getItemCount sizes.
      TrafficEventItem item = filteredItems.get(position);

      if (item != null) {
        // Only event rows are bound here; ad rows load their content in AdViewHolder's
        // constructor.
        if (item.getType() == TrafficEventItemType.TRAFFIC_EVENT) {
          TrafficEventViewHolder trafficHolder = (TrafficEventViewHolder) holder;
          // Joins road short name, section and both subsections, skipping nulls and following each
          // with a space, e.g. R, S, null and T give "R S T ".
          String titleString = "";
          titleString += (item.getRoadShortName() == null ? "" : (item.getRoadShortName() + " "));
          titleString += (item.getSection() == null ? "" : (item.getSection() + " "));
          titleString += (item.getSubSection1() == null ? "" : (item.getSubSection1() + " "));
          titleString += (item.getSubSection2() == null ? "" : (item.getSubSection2() + " "));
          trafficHolder.title.setText(titleString);

          if (item != null) {
            String category = item.getCategory();

            // The category picks the icon case-insensitively; null, empty, other and any unlisted
            // category fall back to the others icon.
            int iconId = R.drawable.ic_traffic_others;
            if (category == null) {
              iconId = R.drawable.ic_traffic_others;
            } else if ("".equalsIgnoreCase(category)) {
              iconId = R.drawable.ic_traffic_others;
            } else if ("other".equalsIgnoreCase(category)) {
              iconId = R.drawable.ic_traffic_others;
            } else if ("barrier".equalsIgnoreCase(category)) {
              iconId = R.drawable.ic_traffic_barrier;
            } else if ("accident".equalsIgnoreCase(category)) {
              iconId = R.drawable.ic_traffic_accident;
            } else if ("construction".equalsIgnoreCase(category)) {
              iconId = R.drawable.ic_traffic_construction;
            } else if ("congestion".equalsIgnoreCase(category)) {
              iconId = R.drawable.ic_traffic_congestion;
            } else if ("traffic_control".equalsIgnoreCase(category)) {
              iconId = R.drawable.ic_traffic_trafficcontrol;
            } else if ("advertisement".equalsIgnoreCase(category)
                || item.getType() == TrafficEventItemType.AD_ADMOB_NATIVE) {
              iconId = R.drawable.ic_traffic_advertisement;
            }
            trafficHolder.icon.setImageResource(iconId);
          }

          String timeString = item.getTimeString();
          trafficHolder.time.setText(timeString);

          String desc = item.getDescription();
          trafficHolder.description.setText(desc);
        } else if (item.getType() == TrafficEventItemType.AD_ADMOB_NATIVE) {
        }
      }
    }
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so an item's id changes when filtering moves it.
    return position;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return (filteredItems == null) ? 0 : filteredItems.size();
  }
}
