package com.obdalia.tv.player;

import android.view.View;

/**
 * Routes clicks by index: 0 is primary, 1 is secondary, and any other value goes to the default
 * action.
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
                WadActivity.onPrimaryActionClick(this.activity, view);
                break;
            case 1:
                WadActivity.onSecondaryActionClick(this.activity, view);
                break;
            default:
                WadActivity.onDefaultActionClick(this.activity, view);
                break;
        }
    }
}
