/*
 * Forwards each click, with its view, to the static Media3Helper.onPlayClick.
 */
package com.obdalia.tv.player;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Media3Helper.onPlayClick(view);
    }
}
