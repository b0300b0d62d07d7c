package com.obdalia.tv.player;

import java.util.HashMap;

public final class VideoUrlResponseListener implements RequestNetwork.RequestListener {
    public final ApiActivity activity;

    public VideoUrlResponseListener(ApiActivity apiActivity) {
        this.activity = apiActivity;
    }

    @Override
    public final void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
        // Takes the content of the og:video:url meta tag, up to its closing quote, and requests
        // that URL. For example, content="X"> and content="X" /> both yield X.
        String marker = "<meta property=\"og:video:url\" content=\"";
        if (response.contains(marker)) {
            int start = response.indexOf(marker) + marker.length();
            String videoUrl = response.substring(start, response.indexOf("\"", start));
            ApiActivity.getOkRuM3u8(activity).startRequestNetwork("GET", videoUrl, "", ApiActivity.getOkRuM3u8RequestListener(activity));
        }
    }

    /**
     * Errors are ignored, and no follow-up request is made.
     */
    @Override
    public final void onErrorResponse(String tag, String message) {
    }
}
