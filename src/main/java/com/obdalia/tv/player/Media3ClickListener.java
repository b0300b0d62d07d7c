/*
 * Lets one click handler class serve two player controls, forwarding each click and its view to a
 * static Media3Helper method.
 */
package com.obdalia.tv.player;

import android.view.View;

/**
 * Mode 0 routes to onQualityClick, and any other value routes to onPictureInPictureClick.
 */
public final class Media3ClickListener implements View.OnClickListener {
    public final int mode;
    public final Media3Helper helper;

    /**
     * The helper is passed back to those static methods as their first argument.
     */
    public Media3ClickListener(Media3Helper media3Helper, int mode) {
        this.mode = mode;
        this.helper = media3Helper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Media3Helper.onQualityClick(this.helper, view);
                break;
            default:
                Media3Helper.onPictureInPictureClick(this.helper, view);
                break;
        }
    }
}
