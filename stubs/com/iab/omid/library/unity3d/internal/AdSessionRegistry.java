package com.iab.omid.library.unity3d.internal;

import com.iab.omid.library.unity3d.adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: the
 * registry of ad sessions.
 */
public class AdSessionRegistry {
    private static final AdSessionRegistry INSTANCE = new AdSessionRegistry();
    private final ArrayList<AdSession> adSessions = new ArrayList<>();

    public static AdSessionRegistry getInstance() {
        return INSTANCE;
    }

    public Collection<AdSession> getAdSessions() {
        return adSessions;
    }
}
