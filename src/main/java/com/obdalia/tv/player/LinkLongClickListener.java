/*
 * On a long press of a link row, shows an edit/delete popup menu and forwards the chosen item,
 * with the row's adapter position, to the link actions listener.
 */
package com.obdalia.tv.player;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class LinkLongClickListener implements View.OnLongClickListener {
    public final LinkViewHolder holder;
    public final LinksAdapter.OnLinkActionsListener actions;

    public LinkLongClickListener(LinkViewHolder linkViewHolder, LinksAdapter.OnLinkActionsListener onLinkActionsListener) {
        this.holder = linkViewHolder;
        this.actions = onLinkActionsListener;
    }

    @Override
    public final boolean onLongClick(View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.link_item_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            // Read when an item is chosen rather than when the menu opens, so the position
            // reflects the row's place at selection time.
            int position = holder.getAdapterPosition();
            if (item.getItemId() == R.id.action_edit) {
                actions.onLinkEdit(position);
            } else if (item.getItemId() == R.id.action_delete) {
                actions.onLinkDelete(position);
            }
            return true;
        });
        popupMenu.show();
        // Returning true consumes the long press, so no click event follows it.
        return true;
    }
}
