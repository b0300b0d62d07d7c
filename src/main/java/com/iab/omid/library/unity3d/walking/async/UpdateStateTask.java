/*
 * Publishes the state JSON to the listed ad sessions only when it differs from the holder's last
 * state, and does so through updateState rather than setState. doInBackground compares the state
 * and records the new one. onPostExecute publishes the string it returned, if there is one, and
 * then always runs the parent step.
 */
package com.iab.omid.library.unity3d.walking.async;

import android.text.TextUtils;

import com.iab.omid.library.unity3d.adsession.AdSession;
import com.iab.omid.library.unity3d.internal.AdSessionRegistry;
import com.iab.omid.library.unity3d.utils.JsonUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class UpdateStateTask extends PublishStateTask {
    public UpdateStateTask(StateTask.StateHolder stateHolder, HashSet<String> adSessionIds, JSONObject json, long timestamp) {
        super(stateHolder, adSessionIds, json, timestamp);
    }

    @Override
    public String doInBackground(Object... params) {
        // Skip publishing when the state has not changed
        if (JsonUtils.isEqual(state, stateHolder.getLastState())) {
            // Null here tells onPostExecute there is nothing to send, because TextUtils.isEmpty is
            // true for null.
            return null;
        }
        // Recorded here, so the next task carrying an equal state returns null and sends nothing.
        stateHolder.setLastState(state);
        return state.toString();
    }

    @Override
    public void onPostExecute(String str) {
        if (!TextUtils.isEmpty(str)) {
            publish(str);
        }
        super.onPostExecute(str);
    }

    private void publish(String str) {
        AdSessionRegistry registry = AdSessionRegistry.getInstance();
        if (registry != null) {
            for (AdSession adSession : registry.getAdSessions()) {
                if (adSessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().updateState(str, timestamp);
                }
            }
        }
    }
}
