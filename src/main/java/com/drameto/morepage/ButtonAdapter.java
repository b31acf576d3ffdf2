/*
 * Binds the more page's ButtonItems to grid cells inflated from item_button. Local items get their
 * title and optional icon resource, and remote items get the ad unit's title, subtitle, image
 * loaded by ImageLoader and optional colours. MorePageFragment and AdUnitsLoadCallback assign the
 * items list directly and then call notifyDataSetChanged, and a null list counts as empty.
 * ButtonViewHolder forwards cell clicks to listener.
 */
package com.drameto.morepage;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.morepage.model.ButtonItem;
import com.drameto.morepage.model.ButtonType;

import java.util.ArrayList;

public class ButtonAdapter extends RecyclerView.Adapter {
    private static final String TAG = ButtonAdapter.class.getSimpleName();

    ArrayList<ButtonItem> items;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    ButtonClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast relies on every holder coming from onCreateViewHolder below.
        ButtonViewHolder holder = (ButtonViewHolder) viewHolder;
        if (holder == null) {
            return;
        }

        ButtonItem item = items.get(position);
        if (item == null) {
            return;
        }

        holder.item = item;

        if (item.type == ButtonType.LOCAL) {

            holder.title.setText(item.title);
            // A recycled cell may have shown an ad: drop its subtitle, colours and image load.
            holder.subtitle.setText(null);
            holder.title.setTextColor(holder.titleColors);
            holder.buttonLayout.setBackground(null);
            imageLoader.cancelDisplayTask(holder.icon);
            // -1 marks an item without an icon resource, and the icon view is cleared.
            if (item.resIcon != -1) {
                holder.icon.setImageResource(item.resIcon);
            } else {
                holder.icon.setImageDrawable(null);
            }
        } else if (item.type == ButtonType.REMOTE) {
            AdUnit adUnit = item.adUnit;
            // A remote item without a unit returns here and leaves whatever the recycled cell
            // showed before, although holder.item already points at the new item.
            if (adUnit == null) {
                return;
            }

            holder.title.setText(adUnit.getTitle());
            holder.subtitle.setText(adUnit.getSubTitle());

            // load image
            imageLoader.displayImage(adUnit.getImage(), new ImageViewAware(holder.icon), null, null);

            // Color.parseColor throws IllegalArgumentException for a string it cannot read, such
            // as an empty one. That exception is swallowed, so the title keeps its current colour.
            try {
                String textColor = adUnit.getTextColor();
                if (textColor != null) {
                    holder.title.setTextColor(Color.parseColor(textColor));
                }
            } catch (Exception e) {

            }

            // The same holds for the background: a null or unreadable colour leaves the cell's
            // current background in place.
            try {
                String bgColor = adUnit.getBgColor();
                if (bgColor != null) {
                    holder.buttonLayout.setBackgroundColor(Color.parseColor(bgColor));
                }
            } catch (Exception e) {

            }

        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutRes.item_button, viewGroup, false);
        return new ButtonViewHolder(this, itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }


}
