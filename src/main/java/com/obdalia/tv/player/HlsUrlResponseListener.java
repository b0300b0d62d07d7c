/*
 * Handles the response to a page request made for ApiActivity. It finds an HLS master playlist URL
 * embedded in the page, fills the activity's player intent with that URL and fixed request values,
 * and starts PlayerActivity. If the marker is missing or the request fails, nothing happens.
 */
package com.obdalia.tv.player;

import java.util.HashMap;

public final class HlsUrlResponseListener implements RequestNetwork.RequestListener {
    public final ApiActivity activity;

    public HlsUrlResponseListener(ApiActivity apiActivity) {
        this.activity = apiActivity;
    }

    @Override
    public final void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
        // The page embeds JSON in HTML-escaped text, so quotes appear as backslash-&quot;. The URL
        // runs from just after this key to the next escaped quote. For example,
        // hlsMasterPlaylistUrl\&quot;:\&quot;X\&quot; yields X.
        String marker = "hlsMasterPlaylistUrl\\&quot;:\\&quot;";
        if (response.contains(marker) && response.contains("\\&quot")) {
            int start = response.indexOf(marker) + marker.length();
            String hlsUrl = response.substring(start, response.indexOf("\\&quot", start));
            // User agent, title, cookie and key are set to empty strings, and referer and origin
            // to fixed ok.ru values; only url and scheme change from call to call.
            ApiActivity.getPlayerIntent(activity).putExtra("useragent", "");
            ApiActivity.getPlayerIntent(activity).putExtra("title", "");
            ApiActivity.getPlayerIntent(activity).putExtra("url", hlsUrl);
            ApiActivity.getPlayerIntent(activity).putExtra("referer", "https://ok.ru/");
            ApiActivity.getPlayerIntent(activity).putExtra("origin", "https://ok.ru");
            ApiActivity.getPlayerIntent(activity).putExtra("cookie", "");
            ApiActivity.getPlayerIntent(activity).putExtra("key", "");
            ApiActivity.getPlayerIntent(activity).putExtra("scheme", activity.getIntent().getStringExtra("scheme"));
            // The target class is set last, just before the launch.
            ApiActivity.getPlayerIntent(activity).setClass(activity.getApplicationContext(), PlayerActivity.class);
            activity.startActivity(ApiActivity.getPlayerIntent(activity));
        }
    }

    @Override
    public final void onErrorResponse(String tag, String message) {
    }
}
