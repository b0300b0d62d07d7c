/*
 * Receives the ad SDK's initialization result for an AdLoadingActivity. Success goes on to loading
 * an ad, and failure skips ads and starts the player directly.
 */
package com.obdalia.tv.player;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class AdInitListener implements IUnityAdsInitializationListener {
	public final AdLoadingActivity activity;

	public AdInitListener(AdLoadingActivity adLoadingActivity) {
		this.activity = adLoadingActivity;
	}

	@Override
	public final void onInitializationComplete() {
		AdLoadingActivity.invokeLoadAd(this.activity);
	}

	@Override
	public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError,
			String message) {
		// The error and the message are both ignored.
		AdLoadingActivity.invokeStartPlayerDirect(this.activity);
	}
}
