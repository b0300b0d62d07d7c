/*
 * When an animation ends, removes the captured window from AndroidUtilities' active window
 * collection, and does nothing if that collection is null.
 */
package com.obdalia.tv.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Window;

public final class WindowRemovalListener extends AnimatorListenerAdapter {
	public final Window window;

	@Override
	public final void onAnimationEnd(Animator animator) {
		if (AndroidUtilities.getActiveWindows() != null) {
			AndroidUtilities.getActiveWindows().remove(this.window);
		}
	}

	public WindowRemovalListener(Window window) {
		super();
		this.window = window;
	}
}
