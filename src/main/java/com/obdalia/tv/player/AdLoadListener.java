/*
 * Handles the result of loading an ad for an AdLoadingActivity. A loaded ad is shown at once, and
 * a failed load schedules a delayed step.
 */
package com.obdalia.tv.player;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener implements IUnityAdsLoadListener {
	public final AdLoadingActivity activity;

	public AdLoadListener(AdLoadingActivity adLoadingActivity) {
		this.activity = adLoadingActivity;
	}

	@Override
	public final void onUnityAdsAdLoaded(String placementId) {
		AdLoadingActivity.invokeShowAd(this.activity);
	}

	@Override
	public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
		// Mode 1 of AdLoadingRunnable calls invokeStartPlayer after 2000 ms, and posting to the
		// main looper makes that call run on the UI thread.
		new Handler(Looper.getMainLooper()).postDelayed(new AdLoadingRunnable(this.activity, 1), 2000L);
	}
}
