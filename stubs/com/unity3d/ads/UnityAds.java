package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Unity Ads SDK, which no registry serves. It shows no ad; it answers through
 * the listeners on the main thread as the service's rules go: an empty game id fails to
 * initialise, a load needs initialisation, and a show needs a loaded placement.
 */
public final class UnityAds {
    /**
     * Each enum here holds only the value this stub sends; the SDK's own enums have more, such as
     * SKIPPED for a show's completion.
     */
    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INITIALIZE_FAILED }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    private UnityAds() {
    }

    /**
     * testMode has no effect here, whereas the SDK uses it to serve test ads.
     */
    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        boolean valid = gameId != null && !gameId.isEmpty();
        initialized |= valid;
        MAIN.post(() -> {
            if (valid) {
                listener.onInitializationComplete();
            } else {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Empty game id");
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean ready = initialized;
        if (ready) {
            loaded.add(placementId);
        }
        MAIN.post(() -> {
            if (ready) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Not initialized");
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
            IUnityAdsShowListener listener) {
        boolean ready = loaded.remove(placementId);
        MAIN.post(() -> {
            if (ready) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            } else {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement not loaded");
            }
        });
    }
}
