/*
 * Callback that a ButtonAdapter uses to report which ButtonItem a cell tap chose; that item may be
 * null.
 */
package com.drameto.morepage;

import com.drameto.morepage.model.ButtonItem;

public interface ButtonClickListener {
    public void onItemClick(ButtonItem item);
}
