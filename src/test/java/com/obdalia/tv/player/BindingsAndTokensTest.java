/*
 * Checks, under Robolectric, that each generated view binding inflates its real layout and exposes
 * the expected views, and that bind reports a missing view by its full resource name. It also
 * checks that TokenUtil builds four-part, dot-separated tokens. Each token carries an HMAC-SHA256
 * signature over user, video, issue time, expiry and a 32-character field. It also checks that
 * tokens are appended to URLs with ? or & as the URL needs.
 */
package com.obdalia.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.obdalia.tv.player.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class BindingsAndTokensTest {
    @Test
    public void eachBindingInflatesItsRealLayout() {
        // The themed wrapper gives the inflater the AppTheme attributes that the layouts refer to.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(ActivityAboutUsBinding.inflate(inflater).textViewVersion);
        assertNotNull(ActivityAdLoadingBinding.inflate(inflater).progressBar);
        assertNotNull(ActivityAddLinkBinding.inflate(inflater).spinnerDrmScheme);
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // For this binding the root view is itself the named view, so getRoot and the field must
        // be the same object.
        assertSame(main.getRoot(), main.drawerLayout);
        assertNotNull(main.navView);
        assertNotNull(ActivityPrivacyPolicyBinding.inflate(inflater).toolbarPrivacy);
        assertNotNull(ActivityUrlResolverBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityWebIframeBinding.inflate(inflater).webviewIframe);
        assertNotNull(AddEditLinkBinding.inflate(inflater).urlsContainer);
        assertNotNull(ApiBinding.inflate(inflater).textview1);
        assertNotNull(CategoryBinding.inflate(inflater).fabAddLink);
        assertNotNull(DialogCustomTrackSelectionBinding.inflate(inflater).audioList);
        assertNotNull(DialogQualityProfessionalBinding.inflate(inflater).qualityListView);
        assertNotNull(DrawerCategoryBinding.inflate(inflater).getRoot());
        // These three bindings are given a parent view; the two-argument inflate form is the one
        // view binding generates for layouts whose root is a merge tag.
        assertNotNull(ExoPlayerControlViewBinding.inflate(inflater, new FrameLayout(context)).exoProgress);
        assertNotNull(ExoPlayerViewBinding.inflate(inflater, new FrameLayout(context)).exoContentFrame);
        assertNotNull(ExoStyledPlayerControlViewBinding.inflate(inflater, new FrameLayout(context)).serversScrollView);
        ExoStyledSettingsListBinding settings = ExoStyledSettingsListBinding.inflate(inflater);
        assertSame(settings.getRoot(), settings.exoSettingsListview);
    }

    @Test
    public void bindNamesTheViewThatTheLayoutLacks() {
        // An empty LinearLayout has none of the ids ApiBinding looks up, so bind must throw on the
        // first required one.
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        try {
            ApiBinding.bind(layout);
            fail();
        } catch (NullPointerException e) {
            // The message carries the package-qualified resource name of the first view that bind
            // could not find.
            assertEquals("Missing required view with ID: com.obdalia.tv.player:id/linear1", e.getMessage());
        }
    }

    @Test
    public void tokensAreSignedOverTheirFieldsAndAppendedToUrls() throws Exception {
        String token = TokenUtil.generateToken("user", "video", 10);
        // The split is on literal dots, giving signature, a 32-character field, expiry and issue
        // time, in that order.
        String[] parts = token.split("\\.");
        assertEquals(4, parts.length);
        long exp = Long.parseLong(parts[2]);
        long iat = Long.parseLong(parts[3]);
        // iat is backdated 300 s; the shortest token still lives 30 s from now.
        assertEquals(330, exp - iat);
        // The second field must be exactly 32 characters; it is the last item fed into the
        // signature.
        assertEquals(32, parts[1].length());
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("YOUR_SECRET_KEY".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The signed message is the plain concatenation of user, video, iat, exp and the field,
        // with no separators; any other order gives a different MAC.
        byte[] expected = mac.doFinal(("user" + "video" + iat + exp + parts[1]).getBytes(StandardCharsets.UTF_8));
        // The signature is URL-safe Base64 without padding, so it holds no dots and the split
        // stays at four parts.
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(expected), parts[0]);
        String longer = TokenUtil.generateToken("user", "video", 600);
        // 600 s is above the 30 s floor, so it is kept as is: 600 + 300 of backdating = 900.
        assertEquals(900, Long.parseLong(longer.split("\\.")[2]) - Long.parseLong(longer.split("\\.")[3]));

        // A URL without a query gets ? before token=, then &remote=.
        assertEquals("https://cdn.example/a.m3u8?token=t&remote=room", TokenUtil.appendTokenToUrl("https://cdn.example/a.m3u8", "t", "room"));
        // A URL that already has a query keeps it, and the token pair follows after &.
        assertEquals("https://cdn.example/a.m3u8?x=1&token=t&remote=room", TokenUtil.appendTokenToUrl("https://cdn.example/a.m3u8?x=1", "t", "room"));
    }
}
