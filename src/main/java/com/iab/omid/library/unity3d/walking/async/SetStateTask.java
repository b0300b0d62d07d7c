/*
 * Sends the full state JSON to every registered ad session whose id is in adSessionIds, each time
 * it runs, without comparing it to the previous state. The string is built in doInBackground and
 * published in onPostExecute, before the parent's own post-execute step.
 */
package com.iab.omid.library.unity3d.walking.async;

import com.iab.omid.library.unity3d.adsession.AdSession;
import com.iab.omid.library.unity3d.internal.AdSessionRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public class SetStateTask extends PublishStateTask {
    public SetStateTask(StateTask.StateHolder stateHolder, HashSet<String> adSessionIds, JSONObject json, long timestamp) {
        super(stateHolder, adSessionIds, json, timestamp);
    }

    @Override
    public String doInBackground(Object... params) {
        return state.toString();
    }

    @Override
    public void onPostExecute(String str) {
        publish(str);
        super.onPostExecute(str);
    }

    private void publish(String str) {
        AdSessionRegistry registry = AdSessionRegistry.getInstance();
        // With no registry nothing is published, and sessions whose ids are not in the set are
        // skipped.
        if (registry != null) {
            for (AdSession adSession : registry.getAdSessions()) {
                if (adSessionIds.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().setState(str, timestamp);
                }
            }
        }
    }
}
