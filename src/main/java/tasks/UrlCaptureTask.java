/*
 * Lets one class carry three posted actions. The mode decides how owner and value are cast, so a
 * mismatched pair throws ClassCastException when run.
 */
package tasks;

import com.obdalia.tv.player.MultiWebViewClient;
import com.obdalia.tv.player.PlayerActivity;
import com.obdalia.tv.player.UrlResolverActivity;

/**
 * One Runnable class for the actions posted with it, by mode: 19 plays the url that a page loaded
 * in the capturing client's PlayerActivity, 20 shows the resolver's message and closes it, and 21
 * reports the resolver's exception.
 */
public final class UrlCaptureTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object value;

    public UrlCaptureTask(int mode, Object owner, Object value) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (mode) {
            case 19:
                // owner must be a MultiWebViewClient whose owner is the PlayerActivity, and value
                // the URL, which then goes through the same stream-or-page check as any other
                // link.
                PlayerActivity.callLoadAndPlay((PlayerActivity) ((MultiWebViewClient) owner).owner, (String) value);
                break;
            case 20:
                ((UrlResolverActivity) owner).showErrorAndFinish((String) value);
                break;
            // Every mode other than 19 and 20 lands here, not just 21.
            default:
                ((UrlResolverActivity) owner).reportResolveError((Exception) value);
                break;
        }
    }
}
