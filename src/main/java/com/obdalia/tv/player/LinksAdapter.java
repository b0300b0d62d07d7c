/*
 * Binds a list of link maps, read by the keys name, url and drm, into rows showing the name, the
 * URL and a type badge. Taps and long presses go to one OnLinkActionsListener. The adapter holds
 * the list by reference, and updateData swaps it and redraws.
 */
package com.obdalia.tv.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class LinksAdapter extends RecyclerView.Adapter<LinkViewHolder> {

    private ArrayList<HashMap<String, Object>> data;
    private OnLinkActionsListener listener;

    public LinksAdapter(ArrayList<HashMap<String, Object>> data, OnLinkActionsListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_link, parent, false);
        return new LinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        HashMap<String, Object> map = data.get(position);
        // Missing keys fall back to an empty string, so a map without name or url shows blank
        // text.
        holder.serverNameView.setText(map.getOrDefault("name", "").toString());
        holder.urlView.setText(map.getOrDefault("url", "").toString());
        String drm = map.getOrDefault("drm", "").toString();
        // Upper-casing makes the badge check case-insensitive, e.g. a URL ending in .m3u8 contains
        // M3U8; since any position counts, MPD anywhere in the URL wins over M3U8.
        String upperUrl = map.getOrDefault("url", "").toString().toUpperCase();
        // شارة نوع الرابط: DRM ثم MPD ثم M3U8، وإلا تُخفى
        TextView typeTextView = holder.tagView;
        if (!drm.isEmpty()) {
            typeTextView.setText("DRM");
            typeTextView.setVisibility(View.VISIBLE);
        } else if (upperUrl.contains("MPD")) {
            typeTextView.setText("MPD");
            typeTextView.setVisibility(View.VISIBLE);
        } else if (upperUrl.contains("M3U8")) {
            typeTextView.setText("M3U8");
            typeTextView.setVisibility(View.VISIBLE);
        } else {
            // Every branch sets visibility because recycled holders keep their previous row's
            // state; GONE also collapses the badge's space.
            typeTextView.setVisibility(View.GONE);
        }
        // The click hands the listener the map captured when this row was bound.
        holder.itemView.setOnClickListener(v -> listener.onLinkClick(map));
        holder.itemView.setOnLongClickListener(new LinkLongClickListener(holder, listener));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void updateData(ArrayList<HashMap<String, Object>> newData) {
        this.data = newData;
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    public interface OnLinkActionsListener {
        void onLinkClick(HashMap<String, Object> map);
        void onLinkEdit(int position);
        void onLinkDelete(int position);
    }
}
