package com.iab.omid.library.unity3d.walking.async;

import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: a task
 * from Object to String that publishes ad-session state.
 */
public abstract class StateTask extends AsyncTask<Object, Void, String> {
    /** Holds the last published state. */
    public interface StateHolder {
        JSONObject getLastState();

        void setLastState(JSONObject state);
    }
}
