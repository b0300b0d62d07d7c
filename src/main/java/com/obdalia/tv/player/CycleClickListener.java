package com.obdalia.tv.player;

import android.view.View;

public final class CycleClickListener implements View.OnClickListener {
    public final Media3Helper helper;
    public int index;
    public final int[] values = {3, 0, 4};

    public CycleClickListener(Media3Helper media3Helper) {
        this.helper = media3Helper;
        this.index = 0;
    }

    @Override
    public final void onClick(View view) {
        // The index advances before the post, so the first click selects index 1. It then cycles
        // 1, 2, 0 and back to 1.
        this.index = (this.index + 1) % this.values.length;
        AndroidUtilities.runOnUIThread(() -> helper.applyResizeMode(values[index]));
    }
}
