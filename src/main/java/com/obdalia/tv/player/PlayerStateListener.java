package com.obdalia.tv.player;

import android.view.View;
import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * Shows the loading overlay while buffering and hides it when ready. A successful ready state
 * resets the retry count.
 */
public final class PlayerStateListener implements Player.Listener {
   public final PlayerActivity activity;

   public PlayerStateListener(PlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      PlayerActivity player = this.activity;
      // The loading container may be null, so each use is checked.
      if (state == Player.STATE_READY) {
         if (PlayerActivity.getLoadingContainer(player) != null) {
            PlayerActivity.getLoadingContainer(player).setVisibility(View.GONE);
         }

         PlayerActivity.setRetryCount(player, 0);
      } else if (state == Player.STATE_BUFFERING && PlayerActivity.getLoadingContainer(player) != null) {
         PlayerActivity.getLoadingContainer(player).setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      PlayerActivity player = this.activity;
      // Counts 0 to 2 retry from the first server URL, giving up to three retries. At 3 a toast is
      // shown instead. An empty server list throws here.
      if (PlayerActivity.getRetryCount(player) < 3) {
         PlayerActivity.setRetryCount(player, PlayerActivity.getRetryCount(player) + 1);
         PlayerActivity.callLoadAndPlay(player, (String)PlayerActivity.getServerUrls(player).get(0));
      }

      else {
         Toast.makeText(player, "فشل الاتصال بالسيرفر", Toast.LENGTH_SHORT).show();
         if (PlayerActivity.getLoadingContainer(player) != null) {
            PlayerActivity.getLoadingContainer(player).setVisibility(View.GONE);
         }
      }
   }
}
