/*
 * Set up once per player screen. The constructor builds a TrackSelectionHelper, finds each control
 * in playerView, attaches its listener and shows the fill resize mode. The static click methods
 * receive the helper and the view as arguments; onPlayClick needs no helper and finds the player
 * from the clicked view's window instead. Mute and resize change only the player's volume and the
 * view's resize mode, so the helper stores no state of its own.
 */
package com.obdalia.tv.player;

import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.widget.ImageButton;

import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.AspectRatioFrameLayout;

/**
 * Wires the player screen's own controls: mute, resize, quality, picture-in-picture and
 * play/pause.
 */
@UnstableApi
public class Media3Helper {
    private final PlayerActivity activity;
    private final ExoPlayer player;
    private final CustomPlayerView playerView;
    private final TrackSelectionHelper trackSelectionHelper;

    public Media3Helper(PlayerActivity activity, ExoPlayer player, CustomPlayerView playerView, DefaultTrackSelector trackSelector) {
        this.activity = activity;
        this.player = player;
        this.playerView = playerView;
        // The track helper works on the same player and track selector that PlayerActivity built.
        this.trackSelectionHelper = new TrackSelectionHelper(activity, playerView, player, trackSelector);
        ImageButton muteButton = playerView.findViewById(R.id.exo_mute);
        muteButton.setOnClickListener(new MuteToggleListener(this, muteButton));
        // The cycle starts at its first value, fill.
        applyResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        playerView.findViewById(R.id.exo_resize).setOnClickListener(new CycleClickListener(this));
        playerView.findViewById(R.id.exo_track).setOnClickListener(new Media3ClickListener(this, 0));
        playerView.findViewById(R.id.exo_pip).setOnClickListener(new Media3ClickListener(this, 1));
        playerView.findViewById(androidx.media3.ui.R.id.exo_play_pause).setOnClickListener(new PlayClickListener());
    }

    public void mutePlayer(boolean mute) {
        // Only 0 and 1 are used, so unmuting always returns to full volume, whatever the volume
        // was before.
        player.setVolume(mute ? 0f : 1f);
    }

    public void applyResizeMode(int resizeMode) {
        playerView.setResizeMode(resizeMode);
        ImageButton resizeButton = playerView.findViewById(R.id.exo_resize);
        // The icon shows the current mode: fill gets the aspect-ratio icon, zoom gets the overscan
        // icon, and every other mode, such as fit, gets the fit-screen icon.
        if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FILL) {
            resizeButton.setImageResource(R.drawable.ic_aspect_ratio_24dp);
        } else if (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            resizeButton.setImageResource(R.drawable.ic_settings_overscan_white);
        } else {
            resizeButton.setImageResource(R.drawable.ic_fit_screen_24dp);
        }
    }

    /** exo_track: the quality dialog. */
    public static void onQualityClick(Media3Helper helper, View view) {
        helper.trackSelectionHelper.showTrackSelection();
    }

    /** exo_pip: picture-in-picture, where the system has it. */
    public static void onPictureInPictureClick(Media3Helper helper, View view) {
        // Picture-in-picture needs API 26; on older systems the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.PictureInPictureParams.Builder builder = CompatUtils.createPipParamsBuilder();
            // The window ratio is fixed at 16:9, whatever the video's own size.
            CompatUtils.setPipAspectRatio(builder, new Rational(16, 9));
            CompatUtils.enterPictureInPicture(helper.activity, builder.build());
        }
    }

    /** Plays or pauses the player of the screen that holds the view. */
    public static void onPlayClick(View view) {
        // Searching from the root view lets any control in the same window find the player; with
        // no playerView or no player attached, the click is ignored.
        CustomPlayerView playerView = view.getRootView().findViewById(R.id.playerView);
        Player player = playerView == null ? null : playerView.getPlayer();
        if (player != null) {
            // Util decides from the player's state: it plays, after preparing when idle or seeking
            // to the start when ended, if the play button should show, and pauses otherwise.
            Util.handlePlayPauseButtonAction(player);
        }
    }
}
