/*
 * Walks the saved-links flow as a user would. CategoryActivity lists the links, WadActivity adds
 * or edits one, and the list is stored in SharedPreferences so that a new CategoryActivity reads
 * it back. The test adds two links and checks that a blank name is rejected. It then edits one
 * link through the row's popup menu and deletes another after a confirmation dialog. Finally it
 * taps the remaining link and checks the intent sent to AdLoadingActivity. Rows are read only
 * after a forced measure and layout, which creates their views.
 */
package com.obdalia.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SavedLinksTest {
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Fills the form as a user would: the name, one URL per row (adding rows), and the extras. */
    private static WadActivity fill(WadActivity form, String name, String drm, String... urls) {
        // The name goes in exactly as given, spaces included; the save button decides what counts
        // as empty.
        type(form.getWindow().getDecorView(), R.id.edit_name, name);
        LinearLayout rows = form.findViewById(R.id.urls_container);
        for (int i = 0; i < urls.length; i++) {
            // A row is added through add_url_button whenever the URL index reaches the current row
            // count.
            if (i >= rows.getChildCount()) {
                form.findViewById(R.id.add_url_button).performClick();
            }
            type(rows.getChildAt(i), R.id.edit_text_url_item, urls[i]);
        }
        type(form.getWindow().getDecorView(), R.id.edit_drmLicensed, drm);
        type(form.getWindow().getDecorView(), R.id.edit_useragent, "Agent/" + name);
        type(form.getWindow().getDecorView(), R.id.edit_referer, "https://" + name + ".example/");
        return form;
    }

    private static RecyclerView list(CategoryActivity category) {
        RecyclerView recycler = category.findViewById(R.id.recycler_view_links);
        // Runs pending main-thread work, such as adapter updates, before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 800 by 1200 measure and layout make the recycler create its row views, so
        // getChildAt can reach them by position.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 1200);
        return recycler;
    }

    private static String row(RecyclerView recycler, int position, int id) {
        TextView view = recycler.getChildAt(position).findViewById(id);
        // Hidden views read as "", so a row without a tag returns an empty string.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private static String saved() {
        // Reads the raw stored list from the preferences file and key that the app writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("savedQRdata", Context.MODE_PRIVATE)
                .getString("savedQRdata", "");
    }

    @Test
    public void linksAreAddedEditedDeletedAndPlayed() {
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class).setup();
        CategoryActivity category = controller.get();
        // With nothing stored, the empty-text view is visible.
        assertEquals(View.VISIBLE, category.findViewById(R.id.text_view_empty).getVisibility());
        category.findViewById(R.id.fab_add_link).performClick();
        assertEquals(WadActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());

        // A name of spaces only: save must reject it with a toast.
        WadActivity form = fill(Robolectric.buildActivity(WadActivity.class).setup().get(), "   ", "");
        form.findViewById(R.id.button1).performClick();
        assertEquals("Enter Name", ShadowToast.getTextOfLatestToast());
        // The same form is filled again with a license URL and two MPD URLs, which adds a second
        // URL row.
        fill(form, "first", "https://license.example/", "https://cdn.example/a.mpd", "https://cdn.example/b.mpd");
        form.findViewById(R.id.button1).performClick();
        // A valid save finishes the form.
        assertTrue(form.isFinishing());
        WadActivity second = fill(Robolectric.buildActivity(WadActivity.class).setup().get(), "second", "", "https://cdn.example/live.m3u8");
        second.findViewById(R.id.button1).performClick();

        // Pausing and resuming the list activity reloads the stored links.
        controller.pause().resume();
        RecyclerView recycler = list(category);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("first", row(recycler, 0, R.id.text_view_server_name));
        // The first row's tag is DRM because a license URL is set; the second follows its stream
        // type, M3U8.
        assertEquals("DRM", row(recycler, 0, R.id.text_view_tag));
        assertEquals("M3U8", row(recycler, 1, R.id.text_view_tag));

        // Edit from the row's menu: the form opens filled in, and the link keeps its place.
        recycler.getChildAt(0).performLongClick();
        // The long-press menu is a popup window whose content is a ListView; item 0 edits and item
        // 1 deletes.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        Intent edit = shadowOf(category).getNextStartedActivity();
        // The edit intent carries the row position as a string id: "0" for the first row.
        assertEquals("0", edit.getStringExtra("id"));
        WadActivity editor = Robolectric.buildActivity(WadActivity.class, edit).setup().get();
        assertEquals("first", ((TextView) editor.findViewById(R.id.edit_name)).getText().toString());
        // Both stored URLs come back as two rows.
        assertEquals(2, ((LinearLayout) editor.findViewById(R.id.urls_container)).getChildCount());
        // Clearing the license URL drops the DRM tag, so the row then shows MPD.
        type(editor.getWindow().getDecorView(), R.id.edit_drmLicensed, "");
        type(editor.getWindow().getDecorView(), R.id.edit_name, "renamed");
        editor.findViewById(R.id.button1).performClick();
        controller.pause().resume();
        recycler = list(category);
        // The renamed link keeps position 0.
        assertEquals("renamed", row(recycler, 0, R.id.text_view_server_name));
        assertEquals("MPD", row(recycler, 0, R.id.text_view_tag));

        // Delete asks first: cancel keeps the link, confirm removes it.
        recycler.getChildAt(1).performLongClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dialog's click result run before the count.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel keeps both links.
        assertEquals(2, list(category).getAdapter().getItemCount());
        recycler.getChildAt(1).performLongClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm removes the second link, leaving one.
        assertEquals(1, list(category).getAdapter().getItemCount());

        // After a restart the list is read back; a tap plays the link through the ad gate.
        CategoryActivity restarted = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // A fresh activity reads the stored list back: one link.
        recycler = list(restarted);
        assertEquals(1, recycler.getAdapter().getItemCount());
        // A tap on the row starts playback.
        recycler.getChildAt(0).performClick();
        Intent play = shadowOf(restarted).getNextStartedActivity();
        assertEquals(AdLoadingActivity.class.getName(), play.getComponent().getClassName());
        // The URLs come back in their stored order.
        assertEquals(Arrays.asList("https://cdn.example/a.mpd", "https://cdn.example/b.mpd"), play.getStringArrayListExtra("urls"));
        assertEquals("renamed", play.getStringExtra("title"));
        // User agent and referer still come from the first fill, since the edit changed only the
        // name and the license URL.
        assertEquals("Agent/first", play.getStringExtra("useragent"));
        assertEquals("https://first.example/", play.getStringExtra("referer"));
        // The scheme extra for this link is widevine.
        assertEquals("widevine", play.getStringExtra("scheme"));
        // The stored JSON holds each URL under a "url" key.
        assertTrue(saved().contains("\"url\":\"https://cdn.example/a.mpd\""));
    }
}
