/*
 * Holds one grid cell's views and the ButtonItem bound to it, and turns a tap anywhere on the cell
 * into a call to the adapter's listener. View references are looked up once per cell. The title's
 * starting colours are saved so that ButtonAdapter can restore them when a cell that showed an ad
 * is reused for a local button.
 */
package com.drameto.morepage;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drameto.morepage.model.ButtonItem;

public final class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ButtonAdapter adapter;
    /**
     * ButtonAdapter sets this on each bind; a tap before the first bind passes null, which
     * ButtonItemClickHandler ignores.
     */
    ButtonItem item;

    ImageView icon;
    TextView title;
    TextView subtitle;
    /** The title's own colours, which an ad's text colour replaces. */
    final ColorStateList titleColors;

    View layout;
    View buttonLayout;


    public ButtonViewHolder(ButtonAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(this);

        this.layout = view;
        this.buttonLayout = view.findViewById(IdRes.layout_button);
        this.icon = (ImageView) view.findViewById(IdRes.icon);
        this.title = (TextView) view.findViewById(IdRes.title);
        this.subtitle = (TextView) view.findViewById(IdRes.subtitle);
        this.titleColors = title.getTextColors();
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one assigned after this holder was made still
        // receives clicks.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(item);
        }
    }

}
