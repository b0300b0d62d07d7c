/*
 * A PlayerView subclass that keeps the height of the current video track and switches the
 * exo_track icon between HD and SD. PlayerEventListener, attached by setOnPlayerErrorListener,
 * reads and writes this state through the static accessors and reports errors to the registered
 * OnPlayerErrorListener.
 */
package com.obdalia.tv.player;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerView;

public class CustomPlayerView extends PlayerView {
    private OnPlayerErrorListener onPlayerErrorListener;
    /**
     * Zero until a listener sets it.
     */
    private int trackHeight;

    public interface OnPlayerErrorListener {
        void onPlayerError(int errorCode, String errorMessage, @Nullable Throwable error);
    }

    public CustomPlayerView(Context context) {
        this(context, null);
    }

    // Accessors used by the player event listener
    public static OnPlayerErrorListener getOnPlayerErrorListener(CustomPlayerView view) {
        return view.onPlayerErrorListener;
    }

    public static int getTrackHeight(CustomPlayerView view) {
        return view.trackHeight;
    }

    public static void setTrackHeight(CustomPlayerView view, int trackHeight) {
        view.trackHeight = trackHeight;
    }

    public static void applyTrackImageViewIcon(CustomPlayerView view, int height) {
        view.setTrackImageViewIcon(height);
    }

    /**
     * Uses the system display density and truncates the result. For example, 10 dp at density 2.75
     * gives 27.5, returned as 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private void setTrackImageViewIcon(int height) {
        ImageView imageView = findViewById(R.id.exo_track);
        // Only heights strictly above 480 count as HD. A height of 720 gets the HD icon, and 480
        // gets the SD icon.
        if (height > 480) {
            imageView.setImageResource(R.drawable.menu_quality_hd);
        } else {
            imageView.setImageResource(R.drawable.menu_quality_sd);
        }
    }

    public int getTrackHeight() {
        return this.trackHeight;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OptIn(markerClass = UnstableApi.class)
    public void setOnPlayerErrorListener(OnPlayerErrorListener onPlayerErrorListener) {
        this.onPlayerErrorListener = onPlayerErrorListener;
        getPlayer().addListener(new PlayerEventListener(this));
    }

    public CustomPlayerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    @OptIn(markerClass = UnstableApi.class)
    public CustomPlayerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.trackHeight = 0;
        // Shows the playback controls automatically when playback starts, pauses, ends or fails.
        setControllerAutoShow(true);
    }
}
