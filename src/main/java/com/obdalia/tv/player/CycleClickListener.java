/*
 * Cycles a player's resize mode through fill, fit and zoom, one step per click, and applies the
 * new mode through Media3Helper on the UI thread.
 */
package com.obdalia.tv.player;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class CycleClickListener implements View.OnClickListener {
    public final Media3Helper helper;
    public int index;
    public final int[] values = {AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_FIT,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM};

    public CycleClickListener(Media3Helper media3Helper) {
        this.helper = media3Helper;
        this.index = 0;
    }

    @Override
    public final void onClick(View view) {
        // Wraps after the last entry: from 0 (fill) the clicks go to 1 (fit), then 2 (zoom), then
        // back to 0.
        this.index = (this.index + 1) % this.values.length;
        AndroidUtilities.runOnUIThread(() -> helper.applyResizeMode(values[index]));
    }
}
