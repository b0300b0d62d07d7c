package com.obdalia.tv.player;

import android.view.View;

/**
 * Mode 0 routes to onControlClick, and any other value routes to onSecondaryControlClick.
 */
public final class Media3ClickListener implements View.OnClickListener {
    public final int mode;
    public final Media3Helper helper;

    public Media3ClickListener(Media3Helper media3Helper, int mode) {
        this.mode = mode;
        this.helper = media3Helper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Media3Helper.onControlClick(this.helper, view);
                break;
            default:
                Media3Helper.onSecondaryControlClick(this.helper, view);
                break;
        }
    }
}
