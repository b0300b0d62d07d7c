package com.obdalia.tv.player;

import android.view.View;

/**
 * Routes clicks by index: 0 saves the link, 1 goes back, and any other value adds a URL field.
 */
public final class WadActionClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final WadActivity activity;

    public WadActionClickListener(WadActivity wadActivity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = wadActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                WadActivity.onSaveClick(this.activity, view);
                break;
            case 1:
                WadActivity.onBackClick(this.activity, view);
                break;
            default:
                WadActivity.onAddUrlClick(this.activity, view);
                break;
        }
    }
}
