package com.iab.omid.library.unity3d.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f_2 extends a_2 {
    public f_2(b_2.b_3 callback, HashSet<String> adSessionIds, JSONObject json, long timestamp) {
        super(callback, adSessionIds, json, timestamp);
    }

    @Override
    public String doInBackground(Object... params) {
        // Skip publishing when the state has not changed
        if (com.iab.omid.library.unity3d.utils.c.h(d, b.a())) {
            return null;
        }
        b.a(d);
        return d.toString();
    }

    @Override
    public void onPostExecute(String str) {
        if (!TextUtils.isEmpty(str)) {
            b(str);
        }
        super.onPostExecute(str);
    }

    private void b(String str) {
        com.iab.omid.library.unity3d.internal.c registry = com.iab.omid.library.unity3d.internal.c.c();
        if (registry != null) {
            for (com.iab.omid.library.unity3d.adsession.a_2 adSession : registry.b()) {
                if (c_2.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().b(str, e);
                }
            }
        }
    }
}
