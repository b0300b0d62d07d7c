/*
 * Holds the server name, URL and tag text views of one link row, looked up once when the holder is
 * created.
 */
package com.obdalia.tv.player;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public final TextView serverNameView;
    public final TextView urlView;
    public final TextView tagView;

    public LinkViewHolder(View view) {
        super(view);
        // Each field is null if the row layout lacks the matching id.
        this.serverNameView = view.findViewById(R.id.text_view_server_name);
        this.urlView = view.findViewById(R.id.text_view_url);
        this.tagView = view.findViewById(R.id.text_view_tag);
    }
}
