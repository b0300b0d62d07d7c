package com.iab.omid.library.unity3d.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: keeps
 * the callback, the ad-session ids, the state and its timestamp for the publishing tasks.
 */
public abstract class a_2 extends b_2 {
    protected final b_2.b_3 b;
    protected final HashSet<String> c_2;
    protected final JSONObject d;
    protected final long e;

    public a_2(b_2.b_3 callback, HashSet<String> adSessionIds, JSONObject state, long timestamp) {
        this.b = callback;
        this.c_2 = adSessionIds;
        this.d = state;
        this.e = timestamp;
    }
}
