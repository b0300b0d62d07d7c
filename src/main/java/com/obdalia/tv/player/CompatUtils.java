/*
 * Static wrappers, each making a single call to a platform API. They cover italic and bold
 * typefaces, audio focus requests on the ad SDK's video player view, building and entering
 * picture-in-picture, file-system exceptions, symbolic links and a one-level file tree walk.
 */
package com.obdalia.tv.player;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.media.AudioManager;
import android.util.Rational;

import com.unity3d.services.ads.video.VideoPlayerView;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;

/**
 * Declared abstract so it cannot be instantiated; every member is static.
 */
public abstract class CompatUtils {
	public static void applyItalic(Typeface.Builder builder) {
		builder.setItalic(true);
	}

	public static void requestAudioFocusGainTransient(VideoPlayerView videoPlayerView) {
		// Asks for short-lived focus; requestNoAudioFocus below passes AUDIOFOCUS_NONE instead.
		videoPlayerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
	}

	/**
	 * Returns an empty builder. Callers set the ratio with setPipAspectRatio and then build the
	 * params before passing them to enterPictureInPicture.
	 */
	public static PictureInPictureParams.Builder createPipParamsBuilder() {
		return new PictureInPictureParams.Builder();
	}

	public static FileSystemException createFileSystemException(String message) {
		return new FileSystemException(message);
	}

	public static void noOp() {
	}

	public static void enterPictureInPicture(Activity activity, PictureInPictureParams params) {
		activity.enterPictureInPictureMode(params);
	}

	public static void setPipAspectRatio(PictureInPictureParams.Builder builder, Rational ratio) {
		builder.setAspectRatio(ratio);
	}

	public static void setBoldWeight(Typeface.Builder builder) {
		builder.setWeight(FontStyle.FONT_WEIGHT_BOLD);
	}

	public static void requestNoAudioFocus(VideoPlayerView videoPlayerView) {
		videoPlayerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
	}

	public static void createSymbolicLinkFile(Path link, Path target, FileAttribute<?>[] attributes)
			throws IOException {
		Files.createSymbolicLink(link, target, attributes);
	}

	public static void walkFileTreeShallow(Path start, Set<FileVisitOption> options, FileVisitor<Path> visitor)
			throws IOException {
		// A maximum depth of 1 reports start's direct entries through visitFile, subdirectories
		// included, and never enters those subdirectories.
		Files.walkFileTree(start, options, 1, visitor);
	}
}
