/*
 * Reacts to the outcome of showing an ad for an AdLoadingActivity by starting the player directly,
 * whether the ad completed or failed. Click and start events do nothing.
 */
package com.obdalia.tv.player;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdShowListener implements IUnityAdsShowListener {
	public final AdLoadingActivity activity;

	public AdShowListener(AdLoadingActivity adLoadingActivity) {
		this.activity = adLoadingActivity;
	}

	@Override
	public final void onUnityAdsShowClick(String placementId) {
	}

	@Override
	public final void onUnityAdsShowComplete(String placementId,
			UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
		// The completion state is not checked, so a skipped ad and a fully watched one lead to the
		// same step.
		AdLoadingActivity.invokeStartPlayerDirect(this.activity);
	}

	@Override
	public final void onUnityAdsShowStart(String placementId) {
	}

	@Override
	public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
		AdLoadingActivity.invokeStartPlayerDirect(this.activity);
	}
}
