/*
 * Animates the scaleX and scaleY of a target view, which need not be the touched view, for a fixed
 * duration.
 */
package com.obdalia.tv.player;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback: shrinks the target to 90% on touch down and restores full size on touch up or cancel.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
	public final View target;
	/**
	 * Length of each of the four animations, in milliseconds.
	 */
	public final long duration;

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// Any other action leaves the scale unchanged.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			// A single float value makes the animator start from the property's current value, so
			// an animation that begins mid-change does not jump first.
			ObjectAnimator shrinkX = new ObjectAnimator();
			shrinkX.setTarget(this.target);
			shrinkX.setPropertyName("scaleX");
			shrinkX.setFloatValues(0.9f);
			shrinkX.setDuration(duration);
			shrinkX.start();
			ObjectAnimator shrinkY = new ObjectAnimator();
			shrinkY.setTarget(this.target);
			shrinkY.setPropertyName("scaleY");
			shrinkY.setFloatValues(0.9f);
			shrinkY.setDuration(duration);
			shrinkY.start();
		} else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
			ObjectAnimator restoreX = new ObjectAnimator();
			restoreX.setTarget(this.target);
			restoreX.setPropertyName("scaleX");
			restoreX.setFloatValues(1.0f);
			restoreX.setDuration(duration);
			restoreX.start();
			ObjectAnimator restoreY = new ObjectAnimator();
			restoreY.setTarget(this.target);
			restoreY.setPropertyName("scaleY");
			restoreY.setFloatValues(1.0f);
			restoreY.setDuration(duration);
			restoreY.start();
		}
		// Returning false never consumes the touch, so the touched view still gets the event and
		// its own click and long-click handling still runs.
		return false;
	}

	public ScaleTouchListener(View target, long duration) {
		this.target = target;
		this.duration = duration;
	}
}
