/*
 * Backs the RecyclerView strip of mileage points: cameras, toll stations, rest areas,
 * interchanges, ad units and mediation ads. allItems holds the full list and visibleItems the rows
 * shown. Every position the adapter receives indexes visibleItems, which setCamsHidden rebuilds
 * with or without the camera entries. The item type's ordinal is the view type, which picks the
 * layout and holder class in onCreateViewHolder and the binding branch in onBindViewHolder. Camera
 * rows show the kilometre mark on the side of their direction and color the up and down speed
 * indicators by band, and selectedPosition marks one row as selected.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drameto.R;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.CamDir;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItemType;

import java.util.ArrayList;

public class CamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index in visibleItems of the row drawn as selected; -1 means none.
     */
    int selectedPosition = -1;
    /**
     * The row selected before the last change; it is rebound so it is redrawn as unselected.
     */
    private int previousPosition = -1;
    /**
     * Full list as last set by CamSelectionFragment.setItems; setCamsHidden always rebuilds
     * visibleItems from it.
     */
    ArrayList<MileageItem> allItems = null;
    public ArrayList<MileageItem> visibleItems = null;
    ItemClickListener listener;
    public boolean camsHidden = false;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public CamListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Out-of-range positions are ignored, and visibleItems must be non-null. Both the old and the
     * new row are rebound: selecting 3 while 1 is selected sets previousPosition to 1 and
     * selectedPosition to 3, then rebinds rows 1 and 3 so that only row 3 shows the selected node.
     */
    public final void setSelectedPosition(int position) {
        if (position >= 0 && position < visibleItems.size()) {
            previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Needs allItems to be set; each call starts again from a copy of it, so hiding twice, or
     * showing after hiding, gives the right list.
     */
    public final void setCamsHidden(boolean hidden) {
        camsHidden = hidden;
        this.visibleItems = new ArrayList<MileageItem>(allItems);
        if (camsHidden) {
            // Walking from the end keeps lower indices valid while entries are removed, so each
            // notifyItemRemoved(j) names the row's current position. For [Cam, Interchange, Cam]:
            // j=2 removes a Cam, j=1 rebinds the Interchange at 1, and j=0 removes a Cam, leaving
            // [Interchange].
            for (int j = visibleItems.size() - 1; j >= 0; j--) {
                MileageItemType itemType = visibleItems.get(j).getType();
                if (itemType == MileageItemType.Cam) {
                    visibleItems.remove(j);
                    notifyItemRemoved(j);
                } else if ((itemType == MileageItemType.Interchange) || (itemType == MileageItemType.RestArea)) {
                    // Interchange and rest area rows stay in the list and are rebound in place.
                    notifyItemChanged(j);
                }
            }
        } else {
            // Showing the cameras again adds rows at many positions, so the whole list is
            // refreshed at once.
            notifyDataSetChanged();
        }
    }

    /**
     * viewType comes from getItemViewType and is the item type's ordinal. Ad rows use
     * InterchangeViewHolder and toll station rows use BaseItemViewHolder. Interchange, and any
     * type not listed, falls to the last branch: the interchange layout with a BaseItemViewHolder.
     * onBindViewHolder casts by the same ordinals, so the holder classes here must match its
     * casts.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        if (viewType == MileageItemType.Cam.ordinal()) {
            itemView = inflater.inflate(R.layout.item_camselect_cam, parent, false);
            viewHolder = new CamViewHolder(this, itemView);
        } else if (viewType == MileageItemType.TollStation.ordinal()) {
            itemView = inflater.inflate(R.layout.item_camselect_tollstation, parent, false);
            viewHolder = new BaseItemViewHolder(this, itemView);
        } else if (viewType == MileageItemType.RestArea.ordinal()) {
            itemView = inflater.inflate(R.layout.item_camselect_restarea, parent, false);
            viewHolder = new RestAreaViewHolder(this, itemView);
        } else if (viewType == MileageItemType.Ad.ordinal()) {
            itemView = inflater.inflate(R.layout.item_camselect_ad, parent, false);
            viewHolder = new InterchangeViewHolder(this, itemView);
        } else if (viewType == MileageItemType.MEDIATION_NATIVE_AD.ordinal()) {
            itemView = inflater.inflate(R.layout.item_camselect_mediation_ad, parent, false);
            viewHolder = new ItemViewHolder(this, itemView);
        } else {
            itemView = inflater.inflate(R.layout.item_camselect_interchange, parent, false);
            viewHolder = new BaseItemViewHolder(this, itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Cleared below when this row is not selectedPosition.
        boolean selected = true;
        MileageItem item = this.visibleItems.get(position);
        int type = getItemViewType(position);
        CamDir localCamDir;
        BaseItemViewHolder localBaseItemViewHolder;
        InterchangeViewHolder localInterchangeViewHolder;
        if (type == MileageItemType.Cam.ordinal()) {
            CamViewHolder localCamViewHolder = (CamViewHolder) viewHolder;
            if ((localCamViewHolder != null) && (item != null)) {
                localCamDir = item.getDir();
                // North- and westbound cameras show the kilometre text on the up side and hide the
                // down side; south- and eastbound cameras do the reverse. Any other direction
                // changes neither side.
                if ((localCamDir == CamDir.NORTH) || (localCamDir == CamDir.WEST)) {
                    localCamViewHolder.kmUpText.setText(item.getKMString());
                    localCamViewHolder.kmUpColor.setVisibility(View.VISIBLE);
                    localCamViewHolder.kmUpText.setVisibility(View.VISIBLE);
                    localCamViewHolder.kmDownColor.setVisibility(View.INVISIBLE);
                    localCamViewHolder.kmDownText.setVisibility(View.INVISIBLE);
                    bindSpeedIndicators(localCamViewHolder, item);
                } else if ((localCamDir == CamDir.SOUTH) || (localCamDir == CamDir.EAST)) {
                    localCamViewHolder.kmDownText.setText(item.getKMString());
                    localCamViewHolder.kmUpColor.setVisibility(View.INVISIBLE);
                    localCamViewHolder.kmUpText.setVisibility(View.INVISIBLE);
                    localCamViewHolder.kmDownColor.setVisibility(View.VISIBLE);
                    localCamViewHolder.kmDownText.setVisibility(View.VISIBLE);
                    bindSpeedIndicators(localCamViewHolder, item);
                }
            }
            // The node image reflects selection for every camera row, whatever its direction.
            if (position == selectedPosition) {
                localCamViewHolder.nodeImage.setImageResource(R.drawable.bg_camera_node_select);
            } else {
                localCamViewHolder.nodeImage.setImageResource(R.drawable.bg_camera_node_unselect);
            }
        } else if (type == MileageItemType.Interchange.ordinal()) {
            localBaseItemViewHolder = (BaseItemViewHolder) viewHolder;
            localBaseItemViewHolder.setTitle(item.getTitle());
            localBaseItemViewHolder.setKm(item.getKMString());
            if (position != selectedPosition) {
                selected = false;
            }
            localBaseItemViewHolder.setSelected(selected);
            localBaseItemViewHolder.bindItem(item);
        } else if (type == MileageItemType.RestArea.ordinal()) {
            RestAreaViewHolder localRestAreaViewHolder = (RestAreaViewHolder) viewHolder;
            localRestAreaViewHolder.setTitle(item.getTitle());
            localRestAreaViewHolder.setKm(item.getKMString());
            if (position != selectedPosition) {
                selected = false;
            }
            localRestAreaViewHolder.setSelected(selected);
            localRestAreaViewHolder.bindItem(item);
        } else if (type == MileageItemType.Ad.ordinal()) {
            // Ad rows take their text and background colors from the ad unit. A null color gives
            // black text or a transparent background, and a string that cannot be parsed is
            // dropped, keeping the previous color.
            localInterchangeViewHolder = (InterchangeViewHolder) viewHolder;
            if (item != null) {
                AdUnit adUnit = item.getAdUnit();
                if (adUnit != null) {
                    try {
                        String color = adUnit.getTextColor();
                        if (color == null) {
                            localInterchangeViewHolder.titleSecond.setTextColor(Color.BLACK);
                        } else {
                            localInterchangeViewHolder.titleSecond.setTextColor(Color.parseColor(color));
                        }
                    } catch (Exception localException1) {
                    }
                    try {
                        String bgcolor = adUnit.getBgColor();
                        if (bgcolor == null) {
                            localInterchangeViewHolder.rootView.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            localInterchangeViewHolder.rootView.setBackgroundColor(Color.parseColor(bgcolor));
                        }
                    } catch (Exception localException2) {
                    }
                    // The ad icon is loaded asynchronously into the node image.
                    imageLoader.displayImage(adUnit.getIcon(), localInterchangeViewHolder.nodeImage, new InterchangeImageListener(localInterchangeViewHolder));
                }
            }
            // Title and kilometre text are cleared for every ad row, with or without an ad unit.
            localInterchangeViewHolder.setTitle("");
            localInterchangeViewHolder.setKm("");
        }else if (type == MileageItemType.MEDIATION_NATIVE_AD.ordinal()) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            if (item != null) {
                AdUnit adUnit = item.getAdUnit();
                if (adUnit != null) {
                    String icon = adUnit.getIcon();
                    // Mediation rows load an icon only when the ad unit has one.
                    if (icon != null) {
                        imageLoader.displayImage(adUnit.getIcon(), itemViewHolder.nodeImage, new ItemImageListener(itemViewHolder));

                    }
                }
            }
            if (position != selectedPosition) {
                selected = false;
            }
            itemViewHolder.setSelected(selected);
            itemViewHolder.bindItem(item);
        }
    }


    /**
     * speedNode[0] is the down speed and speedNode[1] the up speed; a null or shorter array gives
     * -1 for both, which draws grey. For {85, 30}, the down icon and line are green and the up
     * ones are red.
     */
    private void bindSpeedIndicators(CamViewHolder holder, MileageItem item) {
        if ((holder != null) && (item != null)) {
            int[] speedNode = item.getSpeedNode();
            int downSpeed = -1;
            int upSpeed = -1;
            if ((speedNode != null) && (speedNode.length >= 2)) {
                downSpeed = speedNode[0];
                upSpeed = speedNode[1];
            }
            setSpeedIcon(holder.kmUpColor, upSpeed, true);
            setSpeedBackground(holder.speedLineUp, upSpeed);
            setSpeedIcon(holder.kmDownColor, downSpeed, false);
            setSpeedBackground(holder.speedLineDown, downSpeed);
        }
    }

    @Override
    public int getItemViewType(int position) {
        MileageItem item = this.visibleItems.get(position);
        return item.getType().ordinal();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (visibleItems == null) {
            return 0;
        }
        return visibleItems.size();
    }

    /**
     * Bands: 80 and above green, 60–79 yellow, 40–59 orange, 0–39 red, negative grey. Every int
     * falls in exactly one band. up picks the up or down drawable.
     */
    private static void setSpeedIcon(ImageView speedIcon, int speed, boolean up) {
        if (speedIcon != null) {
            if (speed >= 80) {
                if (up) {
                    speedIcon.setImageResource(R.drawable.speed_up_green);
                } else {
                    speedIcon.setImageResource(R.drawable.speed_down_green);
                }
            } else if ((speed >= 60) && (speed <= 79)) {
                if (up) {
                    speedIcon.setImageResource(R.drawable.speed_up_yellow);
                } else {
                    speedIcon.setImageResource(R.drawable.speed_down_yellow);
                }
            } else if ((speed >= 40) && (speed <= 59)) {
                if (up) {
                    speedIcon.setImageResource(R.drawable.speed_up_orange);
                } else {
                    speedIcon.setImageResource(R.drawable.speed_down_orange);
                }
            } else if ((speed >= 0) && (speed < 40)) {
                if (up) {
                    speedIcon.setImageResource(R.drawable.speed_up_red);
                } else {
                    speedIcon.setImageResource(R.drawable.speed_down_red);
                }
            } else if (speed < 0) {
                if (up) {
                    speedIcon.setImageResource(R.drawable.speed_up_grey);
                } else {
                    speedIcon.setImageResource(R.drawable.speed_down_grey);
                }
            }
        }
    }

    /**
     * Uses the same bands as setSpeedIcon: 65 picks speed_yellow and -1 picks speed_gray. On API
     * 23 and later the color is read through Context.getColor, and on earlier versions through
     * Resources.getColor, whose one-argument form API 23 deprecated.
     */
    public final void setSpeedBackground(View speedLineView, int speedValue) {
        if (speedLineView != null) {
            // Default to gray color
            int speedColor = Color.GRAY;

            // Determine the speed color based on the speed value.

            // Get resources
            Resources resources = context.getResources();

            // For SDK version 6.0 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int resourceColorId;

                if (speedValue >= 80) {
                    resourceColorId = R.color.speed_green;
                    // Load resource color and apply it to the speedColor variable
                    speedColor = context.getColor(resourceColorId);

                } else if (speedValue >= 60 && speedValue <= 79) {
                    resourceColorId = R.color.speed_yellow;
                    speedColor = context.getColor(resourceColorId);
                } else if (speedValue >= 40 && speedValue <= 59) {
                    resourceColorId = R.color.speed_orange;
                    speedColor = context.getColor(resourceColorId);
                } else if (speedValue >= 0 && speedValue < 40) {
                    resourceColorId = R.color.speed_red;
                    speedColor = context.getColor(resourceColorId);
                } else if (speedValue < 0) {
                    resourceColorId = R.color.speed_gray;
                    speedColor = context.getColor(resourceColorId);
                }

                // For SDK versions below 6.0
            } else {
                Resources.Theme theme = context.getTheme();
                int resourceColorId = 0;
                if (speedValue >= 80) {
                    resourceColorId = R.color.speed_green;
                    // Load resource color and apply it to the speedColor variable
                    speedColor = resources.getColor(resourceColorId);

                } else if (speedValue >= 60 && speedValue <= 79) {
                    resourceColorId = R.color.speed_yellow;
                    speedColor = resources.getColor(resourceColorId);
                } else if (speedValue >= 40 && speedValue <= 59) {
                    resourceColorId = R.color.speed_orange;
                    speedColor = resources.getColor(resourceColorId);
                } else if (speedValue >= 0 && speedValue < 40) {
                    resourceColorId = R.color.speed_red;
                    speedColor = resources.getColor(resourceColorId);
                } else if (speedValue < 0) {
                    resourceColorId = R.color.speed_gray;
                    speedColor = resources.getColor(resourceColorId);
                }

            }
            // Apply the determined color to the speedLineView background
            speedLineView.setBackgroundColor(speedColor);
        }
    }


    final static String TAG = CamListAdapter.class.getSimpleName();

}
