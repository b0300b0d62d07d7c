package com.obdalia.tv.player;

import java.util.HashMap;

public final class HlsUrlResponseListener implements RequestNetwork.RequestListener {
    public final ApiActivity activity;

    public HlsUrlResponseListener(ApiActivity apiActivity) {
        this.activity = apiActivity;
    }

    @Override // com.obdalia.tv.player.RequestNetwork.RequestListener
    public final void onResponse(String tag, String response, HashMap responseHeaders) {
        // The page embeds JSON in HTML-escaped text, so quotes appear as backslash-&quot;. The URL
        // runs from just after this key to the next escaped quote. For example,
        // hlsMasterPlaylistUrl\&quot;:\&quot;X\&quot; yields X.
        String marker = "hlsMasterPlaylistUrl\\&quot;:\\&quot;";
        if (response.contains(marker) && response.contains("\\&quot")) {
            int start = response.indexOf(marker) + marker.length();
            String hlsUrl = response.substring(start, response.indexOf("\\&quot", start));
            ApiActivity apiActivity = this.activity;
            // Fields not read from the page are sent as empty strings, and referer and origin are
            // fixed for the host. Scheme is passed through from the intent that opened
            // ApiActivity.
            ApiActivity.getPlayerIntent(apiActivity).putExtra("useragent", "");
            ApiActivity.getPlayerIntent(apiActivity).putExtra("title", "");
            ApiActivity.getPlayerIntent(apiActivity).putExtra("url", hlsUrl);
            ApiActivity.getPlayerIntent(apiActivity).putExtra("referer", "https://ok.ru/");
            ApiActivity.getPlayerIntent(apiActivity).putExtra("origin", "https://ok.ru");
            ApiActivity.getPlayerIntent(apiActivity).putExtra("cookie", "");
            ApiActivity.getPlayerIntent(apiActivity).putExtra("key", "");
            ApiActivity.getPlayerIntent(apiActivity).putExtra("scheme", apiActivity.getIntent().getStringExtra("scheme"));
            ApiActivity.getPlayerIntent(apiActivity).setClass(apiActivity.getApplicationContext(), PlayerActivity.class);
            apiActivity.startActivity(ApiActivity.getPlayerIntent(apiActivity));
        }
    }

    /**
     * Errors are ignored, so the player is not started.
     */
    @Override // com.obdalia.tv.player.RequestNetwork.RequestListener
    public final void onErrorResponse(String tag, String message) {
    }
}
