/*
 * Toggles the player's mute state on each click and swaps the button icon to match. It tracks the
 * state itself instead of reading it from the player.
 */
package com.obdalia.tv.player;

import android.view.View;
import android.widget.ImageButton;

public final class MuteToggleListener implements View.OnClickListener {
    public final Media3Helper helper;
    public final ImageButton button;
    /**
     * Starts false, which assumes the player begins unmuted, so the first click mutes.
     */
    public boolean muted;

    public MuteToggleListener(Media3Helper media3Helper, ImageButton imageButton) {
        this.helper = media3Helper;
        this.button = imageButton;
        this.muted = false;
    }

    @Override
    public final void onClick(View view) {
        if (this.muted) {
            this.helper.mutePlayer(false);
            this.button.setImageResource(R.drawable.ic_volume_down_white);
        } else {
            this.helper.mutePlayer(true);
            this.button.setImageResource(R.drawable.ic_volume_off_white);
        }
        this.muted = !this.muted;
    }
}
