package com.obdalia.tv.player;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback: shrinks the target to 90% on touch down and restores full size on touch up or cancel.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
	public final View target;
	public final long duration;

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// Any other action leaves the scale unchanged.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			ObjectAnimator objectAnimator = new ObjectAnimator();
			objectAnimator.setTarget(this.target);
			objectAnimator.setPropertyName("scaleX");
			// With a single value the animation starts from the current scale, so a quick release
			// reverses from wherever the shrink had reached.
			objectAnimator.setFloatValues(0.9f);
			objectAnimator.setDuration(duration);
			objectAnimator.start();
			ObjectAnimator objectAnimator2 = new ObjectAnimator();
			objectAnimator2.setTarget(this.target);
			objectAnimator2.setPropertyName("scaleY");
			objectAnimator2.setFloatValues(0.9f);
			objectAnimator2.setDuration(duration);
			objectAnimator2.start();
		} else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
			ObjectAnimator objectAnimator3 = new ObjectAnimator();
			objectAnimator3.setTarget(this.target);
			objectAnimator3.setPropertyName("scaleX");
			objectAnimator3.setFloatValues(1.0f);
			objectAnimator3.setDuration(duration);
			objectAnimator3.start();
			ObjectAnimator objectAnimator4 = new ObjectAnimator();
			objectAnimator4.setTarget(this.target);
			objectAnimator4.setPropertyName("scaleY");
			objectAnimator4.setFloatValues(1.0f);
			objectAnimator4.setDuration(duration);
			objectAnimator4.start();
		}
		// Returning false leaves the event unconsumed, so the view's own touch and click handling
		// still run.
		return false;
	}

	public ScaleTouchListener(View target, long duration) {
		this.target = target;
		this.duration = duration;
	}
}
