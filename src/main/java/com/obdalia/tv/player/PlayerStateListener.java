/*
 * Reacts to player state changes: it shows the activity's loading container while buffering, and
 * hides it and resets the retry count once ready. On a playback error it reloads the first server
 * URL up to three times, then gives up with a toast and hides the loader.
 */
package com.obdalia.tv.player;

import android.view.View;
import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class PlayerStateListener implements Player.Listener {
   public final PlayerActivity activity;

   public PlayerStateListener(PlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // The loading container may be null, so each use is checked.
      if (state == Player.STATE_READY) {
         if (PlayerActivity.getLoadingContainer(activity) != null) {
            PlayerActivity.getLoadingContainer(activity).setVisibility(View.GONE);
         }

         PlayerActivity.setRetryCount(activity, 0);
      } else if (state == Player.STATE_BUFFERING && PlayerActivity.getLoadingContainer(activity) != null) {
         PlayerActivity.getLoadingContainer(activity).setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      // Retries happen while the count is below 3. Counts 0, 1 and 2 each trigger a reload, so the
      // fourth error with no READY in between shows the toast.
      if (PlayerActivity.getRetryCount(activity) < 3) {
         PlayerActivity.setRetryCount(activity, PlayerActivity.getRetryCount(activity) + 1);
         // Each retry reloads element 0 of the server list, whichever URL failed, so the list must
         // be non-empty.
         PlayerActivity.callLoadAndPlay(activity, PlayerActivity.getServerUrls(activity).get(0));
      }

      else {
         Toast.makeText(activity, "فشل الاتصال بالسيرفر", Toast.LENGTH_SHORT).show();
         if (PlayerActivity.getLoadingContainer(activity) != null) {
            PlayerActivity.getLoadingContainer(activity).setVisibility(View.GONE);
         }
      }
   }
}
