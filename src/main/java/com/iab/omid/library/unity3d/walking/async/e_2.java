package com.iab.omid.library.unity3d.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public class e_2 extends a_2 {
    public e_2(b_2.b_3 callback, HashSet<String> adSessionIds, JSONObject json, long timestamp) {
        super(callback, adSessionIds, json, timestamp);
    }

    @Override
    public String doInBackground(Object... params) {
        return d.toString();
    }

    @Override
    public void onPostExecute(String str) {
        b(str);
        super.onPostExecute(str);
    }

    private void b(String str) {
        com.iab.omid.library.unity3d.internal.c registry = com.iab.omid.library.unity3d.internal.c.c();
        if (registry != null) {
            for (com.iab.omid.library.unity3d.adsession.a_2 adSession : registry.b()) {
                if (c_2.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().a(str, e);
                }
            }
        }
    }
}
