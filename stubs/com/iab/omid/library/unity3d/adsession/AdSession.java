package com.iab.omid.library.unity3d.adsession;

import com.iab.omid.library.unity3d.publisher.AdSessionStatePublisher;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: an ad
 * session with its id and state publisher.
 */
public class AdSession {
    private final String adSessionId;
    private final AdSessionStatePublisher publisher;

    public AdSession(String adSessionId, AdSessionStatePublisher publisher) {
        this.adSessionId = adSessionId;
        this.publisher = publisher;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }
}
