/*
 * Shows a dialog that lists the available video tracks by height and bitrate, plus an Auto entry,
 * and applies the choice to the DefaultTrackSelector. showTrackSelection reads the selector's
 * current mapped track info and builds a display list and a parallel list of renderer, group and
 * track positions, offset by one for Auto. It then checks the row matching any current override,
 * and on a click either sets an override for one track or clears overrides. The player field only
 * decides whether the dialog may open, and setPlayer replaces it.
 */
package com.obdalia.tv.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Locale;

@UnstableApi
public class TrackSelectionHelper {

    private final Context context;
    private final DefaultTrackSelector trackSelector;
    private ExoPlayer player;

    public TrackSelectionHelper(Context context, PlayerView playerView, ExoPlayer player, DefaultTrackSelector trackSelector) {
        this.context = context;
        this.player = player;
        this.trackSelector = trackSelector;
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public static void onDismissClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public void showTrackSelection() {
        // Without a player the method returns silently, with no dialog and no toast.
        if (player == null) return;
        // This is null until the selector has mapped tracks for the current media, in which case
        // only a toast is shown.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            Toast.makeText(context, "Track info not available", Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ProfessionalDialogTheme);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_quality_professional, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        ListView listView = dialogView.findViewById(R.id.quality_list_view);
        ImageButton closeButton = dialogView.findViewById(R.id.button_close);

        try {
            // If the font cannot be loaded, the title keeps its default typeface and the dialog
            // still opens.
            Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.fontbold);
            dialogTitle.setTypeface(boldTypeface);
        } catch (Exception e) { e.printStackTrace(); }

        closeButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        closeButton.setOnClickListener(v -> onDismissClicked(dialog, v));

        // items and trackEntries stay aligned with an offset of one: items[i + 1] names
        // trackEntries[i], because items[0] is Auto.
        ArrayList<String> items = new ArrayList<>();
        ArrayList<TrackSelectionEntry> trackEntries = new ArrayList<>();
        int videoRendererIndex = -1;

        items.add("Auto");

        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
            if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                // When several renderers are video, this ends as the last one, though tracks from
                // every video renderer are listed with their own rendererIndex.
                videoRendererIndex = rendererIndex;
                TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
                for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                    TrackGroup group = groups.get(groupIndex);
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        Format format = group.getFormat(trackIndex);
                        // E.g. height 720 with bitrate 2500000 is listed as "720p (2.50 Mbps)".
                        String name = format.height + "p (" + getBitrateString(format) + ")";
                        items.add(name);
                        trackEntries.add(new TrackSelectionEntry(rendererIndex, groupIndex, trackIndex));
                    }
                }
            }
        }

        // Returning here leaves the already built dialog unshown.
        if (trackEntries.isEmpty()) {
            Toast.makeText(context, "No selectable video tracks", Toast.LENGTH_SHORT).show();
            return;
        }

        listView.setAdapter(new ArrayAdapter<>(context, R.layout.list_item_quality, android.R.id.text1, items));

        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        // Row 0 (Auto) stays checked when there is no override or no entry matches it.
        int checkedItem = 0;
        if (videoRendererIndex != -1) {
            // The override is looked up only on videoRendererIndex, the last video renderer found
            // above.
            DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(videoRendererIndex, mappedTrackInfo.getTrackGroups(videoRendererIndex));
            if (override != null) {
                for (int i = 0; i < trackEntries.size(); i++) {
                    TrackSelectionEntry entry = trackEntries.get(i);
                    // Only the first track of the override is compared. A match at entry i checks
                    // list row i + 1.
                    if (override.groupIndex == entry.groupIndex && override.tracks[0] == entry.trackIndex) {
                        checkedItem = i + 1;
                        break;
                    }
                }
            }
        }
        listView.setItemChecked(checkedItem, true);

        // Position 0 is "Auto" and clears the override; other positions select one track.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            DefaultTrackSelector.Parameters.Builder paramsBuilder = trackSelector.buildUponParameters();
            // Auto clears overrides only on the renderer of the first listed entry, which brings
            // back the selector's own adaptive choice there.
            if (position == 0) {
                if (!trackEntries.isEmpty()) {
                    paramsBuilder.clearSelectionOverrides(trackEntries.get(0).rendererIndex);
                }
            } else {
                // position - 1 undoes the Auto offset, e.g. row 3 maps to trackEntries[2]. The
                // override pins exactly one track of that group.
                TrackSelectionEntry selectedTrack = trackEntries.get(position - 1);
                paramsBuilder.setSelectionOverride(
                        selectedTrack.rendererIndex,
                        mappedTrackInfo.getTrackGroups(selectedTrack.rendererIndex),
                        new DefaultTrackSelector.SelectionOverride(selectedTrack.groupIndex, selectedTrack.trackIndex));
            }
            // Setting the rebuilt parameters makes the selector apply the change; the dialog
            // closes after every choice, including Auto.
            trackSelector.setParameters(paramsBuilder.build());
            dialog.dismiss();
        });

        // Window styling must happen before show(). The cast below requires context to be an
        // Activity; any other Context throws ClassCastException here.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);

            // Keep the window unfocusable while it is being shown.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Adopt the activity's system UI visibility.
            window.getDecorView().setSystemUiVisibility(
                    ((Activity) context).getWindow().getDecorView().getSystemUiVisibility()
            );

            // Allow focus again once the dialog is shown.
            dialog.setOnShowListener(dialogInterface -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            });
        }

        dialog.show();
    }

    private String getBitrateString(Format format) {
        // A missing bitrate is shown as a fixed 2.00 Mbps rather than as unknown.
        if (format.bitrate == Format.NO_VALUE) {
            return "2.00 Mbps";
        } else {
            // Locale.US keeps the decimal separator a dot, e.g. 1500000 becomes "1.50 Mbps".
            return String.format(Locale.US, "%.2f Mbps", format.bitrate / 1000000f);
        }
    }
}
