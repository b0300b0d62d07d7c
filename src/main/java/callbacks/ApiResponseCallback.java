/*
 * Turns the answer to one resolver request into playback or an error on the UrlResolverActivity
 * that sent it. The mode supplies the route name for messages. The body is searched once with
 * STREAM_PATTERN, and only a URL that is found goes on to handleResolvedUrl with the original
 * intent.
 */
package callbacks;

import android.content.Intent;

import com.obdalia.tv.player.UrlResolverActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback for the resolver routes whose response body holds the stream: mode 10 is the API
 * route, 11 the PHP route and 12 the Wecima iframe page. The first http(s) URL of a .m3u8, .mpd or
 * .mp4 in the body becomes the one "urls" entry and the player starts; a failed request, an error
 * status or a body without a stream reports the route's own message.
 */
public final class ApiResponseCallback implements Callback {
    /**
     * Indexed by mode - 10, so mode must be 10, 11 or 12: 10 gives "API" and 12 gives "Wecima
     * iframe"; any other mode throws ArrayIndexOutOfBoundsException when the name is looked up.
     */
    private static final String[] ROUTES = {"API", "PHP page", "Wecima iframe"};
    private static final String STREAM_PATTERN = "(https?://[^\\s\"'<>]+?\\.(?:m3u8|mpd|mp4)[^\\s\"'<>]*)";

    public final int mode;
    public final UrlResolverActivity activity;
    public final Intent intent;
    /** Passed as false by every route; no mode reads it. */
    public final boolean flag;

    public ApiResponseCallback(int mode, UrlResolverActivity activity, Intent intent, boolean flag) {
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
        this.flag = flag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.handleError("Failed to load " + ROUTES[mode - 10] + ".");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String route = ROUTES[mode - 10];
        if (!response.isSuccessful() || response.body() == null) {
            // The body is never read on this path, so the response is closed here to free its
            // connection.
            response.close();
            activity.handleError(route + " returned an error.");
            return;
        }
        String streamUrl = activity.extractWithRegex(response.body().string(), STREAM_PATTERN);
        if (streamUrl == null) {
            activity.handleError("Stream not found in " + route + ".");
            return;
        }
        // OkHttp calls back off the main thread, so the hand-off to the player is posted to the UI
        // thread.
        activity.runOnUiThread(() -> activity.handleResolvedUrl(streamUrl, intent));
    }
}
