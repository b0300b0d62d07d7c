/*
 * Listens to Media3 player events for a CustomPlayerView and acts on just two of them, track
 * changes and errors; every other callback is empty. On a track change it finds the first listed
 * track with a positive height and sets the view's track icon from it. On an error it logs the
 * code, message and cause, then passes them to the view's error listener if one is set.
 */
package com.obdalia.tv.player;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public final class PlayerEventListener implements Player.Listener {
	/**
	 * The view whose track height, track icon and error listener this class reads and updates
	 * through CustomPlayerView's static accessors.
	 */
	public final CustomPlayerView playerView;

	public PlayerEventListener(CustomPlayerView customPlayerView) {
		this.playerView = customPlayerView;
	}

	@Override
	public final void onCues(CueGroup cueGroup) {
	}

	@Override
	public final void onRenderedFirstFrame() {
	}

	@Override
	public final void onAvailableCommandsChanged(Player.Commands commands) {
	}

	@Override
	public final void onCues(List<Cue> list) {
	}

	@Override
	public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
	}

	@Override
	public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
	}

	@Override
	public final void onTracksChanged(Tracks tracks) {
		// A null tracks value skips everything. An update with no matching track leaves the
		// earlier height and icon unchanged.
		if (tracks != null) {
			for (Tracks.Group group : tracks.getGroups()) {
				for (int i = 0; i < group.length; i++) {
					Format trackFormat = group.getTrackFormat(i);
					// Audio and text formats report Format.NO_VALUE (-1) as height, so only video
					// tracks pass this test. If the groups list audio first, then video at 720 and
					// then at 1080, the icon is set for 720.
					if (trackFormat != null && trackFormat.height > 0) {
						// The height is stored first, and the icon is then set from the
						// stored height.
						CustomPlayerView.setTrackHeight(playerView, trackFormat.height);
						CustomPlayerView.applyTrackImageViewIcon(playerView,
								CustomPlayerView.getTrackHeight(playerView));
						// Returning here leaves both loops, so only the first match in list order
						// counts, whatever the heights of later tracks.
						return;
					}
				}
			}
		}
	}

	@Override
	public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
	}

	@Override
	public final void onDeviceVolumeChanged(int volume, boolean muted) {
	}

	@Override
	public final void onEvents(Player player, Player.Events events) {
	}

	@Override
	public final void onIsLoadingChanged(boolean isLoading) {
	}

	@Override
	public final void onIsPlayingChanged(boolean isPlaying) {
	}

	@Override
	public final void onLoadingChanged(boolean isLoading) {
	}

	@Override
	public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
	}

	@Override
	public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
	}

	@Override
	public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
	}

	@Override
	public final void onMetadata(Metadata metadata) {
	}

	@Override
	public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
	}

	@Override
	public final void onPlaybackStateChanged(int playbackState) {
	}

	@Override
	public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
	}

	@Override
	public final void onPlayerError(PlaybackException playbackException) {
		// errorCode is a public int field of PlaybackException that holds one of its ERROR_CODE_
		// constants.
		int errorCode = playbackException.errorCode;
		String message = playbackException.getMessage();
		Throwable cause = playbackException.getCause();
		// Output goes to standard output, and the stack trace printed is the cause's, not the
		// exception's own.
		System.out.println("Error code: " + errorCode);
		System.out.println("Error message: " + message);
		if (cause != null) {
			cause.printStackTrace();
		}
		// With no listener set, the error is only logged.
		if (CustomPlayerView.getOnPlayerErrorListener(playerView) != null) {
			CustomPlayerView.getOnPlayerErrorListener(playerView).onPlayerError(errorCode, message, cause);
		}
	}

	@Override
	public final void onPlayerErrorChanged(PlaybackException playbackException) {
	}

	@Override
	public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
	}

	@Override
	public final void onRepeatModeChanged(int repeatMode) {
	}

	@Override
	public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
	}

	@Override
	public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
	}

	@Override
	public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
	}

	@Override
	public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
	}

	@Override
	public final void onSurfaceSizeChanged(int width, int height) {
	}

	@Override
	public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
	}

	@Override
	public final void onVideoSizeChanged(VideoSize videoSize) {
	}

	@Override
	public final void onVolumeChanged(float volume) {
	}

	@Override
	public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
	}

	@Override
	public final void onAudioSessionIdChanged(int audioSessionId) {
	}

	@Override
	public final void onPositionDiscontinuity(int reason) {
	}

	@Override
	public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
	}

	@Override
	public final void onTimelineChanged(Timeline timeline, int reason) {
	}
}
