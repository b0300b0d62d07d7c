package com.iab.omid.library.unity3d.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: keeps
 * the state holder, the ad-session ids, the state and its timestamp for the publishing tasks.
 */
public abstract class PublishStateTask extends StateTask {
    protected final StateTask.StateHolder stateHolder;
    protected final HashSet<String> adSessionIds;
    protected final JSONObject state;
    protected final long timestamp;

    public PublishStateTask(StateTask.StateHolder stateHolder, HashSet<String> adSessionIds, JSONObject state, long timestamp) {
        this.stateHolder = stateHolder;
        this.adSessionIds = adSessionIds;
        this.state = state;
        this.timestamp = timestamp;
    }
}
