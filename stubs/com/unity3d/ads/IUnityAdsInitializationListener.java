package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK, which no registry serves (see UnityAds). */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
