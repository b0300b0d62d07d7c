/*
 * One click handler class serves two HomeActivity buttons, and the mode chosen at construction
 * decides the action.
 */
package com.obdalia.tv.player;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int mode) {
        this.mode = mode;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 routes to onOpenCategoryClick; any other value routes to onPickFileClick.
        switch (this.mode) {
            case 0:
                HomeActivity.onOpenCategoryClick(this.activity, view);
                break;
            default:
                HomeActivity.onPickFileClick(this.activity, view);
                break;
        }
    }
}
