package com.iab.omid.library.unity3d.internal;

import com.iab.omid.library.unity3d.adsession.a_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: the
 * registry of ad sessions.
 */
public class c {
    private static final c INSTANCE = new c();
    private final ArrayList<a_2> adSessions = new ArrayList<>();

    public static c c() {
        return INSTANCE;
    }

    public Collection<a_2> b() {
        return adSessions;
    }
}
