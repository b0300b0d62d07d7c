/*
 * Carries the activity, tag and listener of one request from OkHttp's thread to the UI thread,
 * wrapping each outcome in its own Runnable.
 */
package com.obdalia.tv.player;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Posts a request's answer to its listener on the activity's UI thread.
 */
public final class ResponseDispatcher implements Callback {
    public final Activity activity;
    public final String tag;
    public final RequestNetwork.RequestListener listener;

    public ResponseDispatcher(Activity activity, String tag, RequestNetwork.RequestListener listener) {
        this.activity = activity;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new ErrorResponseRunnable(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, on OkHttp's thread, before posting; string() reads it to the end
        // and closes it, so the Runnable receives only the text.
        activity.runOnUiThread(new ResponseRunnable(this, response, response.body().string()));
    }
}
