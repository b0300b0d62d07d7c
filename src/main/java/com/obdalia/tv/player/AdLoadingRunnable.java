/*
 * Wraps one of three AdLoadingActivity steps so it can be posted to a Handler; the mode chosen at
 * construction picks the step.
 */
package com.obdalia.tv.player;

public final class AdLoadingRunnable implements Runnable {
	public final int mode;
	public final AdLoadingActivity activity;

	public AdLoadingRunnable(AdLoadingActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// 0 handles config, 1 starts the player, and any other value fetches config.
		switch (this.mode) {
			case 0:
				AdLoadingActivity.invokeHandleConfig(this.activity);
				break;
			case 1:
				AdLoadingActivity.invokeStartPlayer(this.activity);
				break;
			default:
				AdLoadingActivity.invokeFetchConfig(this.activity);
				break;
		}
	}
}
