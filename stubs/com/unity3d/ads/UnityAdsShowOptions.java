package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK, which no registry serves (see UnityAds): options of a show. */
public class UnityAdsShowOptions {
}
