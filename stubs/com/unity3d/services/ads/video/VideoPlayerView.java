package com.unity3d.services.ads.video;

/**
 * Stand-in for the Unity Ads SDK's video view, which no registry serves: it keeps the audio focus
 * request that CompatUtils sets.
 */
public class VideoPlayerView {
    private int audioFocusRequest;

    public void setAudioFocusRequest(int focusRequest) {
        this.audioFocusRequest = focusRequest;
    }
}
