/*
 * Serves as the start screen offering two ways to play video: open the category screen for links,
 * or pick a local video through the system content picker. onCreate inflates the layout, looks up
 * the views, wires the two buttons and applies a font from assets. A picked file comes back
 * through onActivityResult under request code 100. Its content URI and display name are then
 * handed to the player screen.
 */
package com.obdalia.tv.player;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.util.UnstableApi;

import com.google.android.material.button.MaterialButton;

/**
 * الأكتفيتي الرئيسية (Homepage) - تحتوي على زرين رئيسيين: التشغيل من رابط أو من ملف على الجهاز
 */
@OptIn(markerClass = UnstableApi.class)
public class HomeActivity extends AppCompatActivity {

    private MaterialButton playFromLinkButton;
    private MaterialButton playFromFileButton;
    private TextView descriptionTextView;
    private TextView copyrightTextView;

    private void initializeViews() {
        playFromLinkButton    = findViewById(R.id.playFromLinkButton);
        playFromFileButton    = findViewById(R.id.playFromFileButton);
        descriptionTextView   = findViewById(R.id.descriptionTextView);
        copyrightTextView     = findViewById(R.id.copyrightTextView);
    }

    /**
     * Loads one light font from assets for both text views and both buttons; any failure, such as
     * a missing asset, is caught and shown as a short toast so the screen still opens.
     */
    private void applyCustomFonts() {
        try {
            Typeface fontLight = Typeface.createFromAsset(getAssets(), "fonts/fontlight.ttf");
            descriptionTextView.setTypeface(fontLight);
            copyrightTextView.setTypeface(fontLight);
            playFromLinkButton.setTypeface(fontLight);
            playFromFileButton.setTypeface(fontLight);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error loading fonts", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupClickListeners() {
        // Indices 0 and 1 tell the two buttons apart inside the shared HomeClickListener type.
        playFromLinkButton.setOnClickListener(new HomeClickListener(this, 0));
        playFromFileButton.setOnClickListener(new HomeClickListener(this, 1));
    }

    // زر التشغيل من رابط -> ينتقل إلى CategoryActivity
    public static void onOpenCategoryClick(HomeActivity activity, View v) {
        Intent intent = new Intent(activity, CategoryActivity.class);
        activity.startActivity(intent);
    }

    // زر "تشغيل من الجهاز" -> فتح مستكشف الملف لاختيار فيديو من الذاكرة
    public static void onPickFileClick(HomeActivity activity, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        activity.startActivityForResult(Intent.createChooser(intent, "اختر ملف فيديو"), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // تشغيل الفيديو الذي اختاره المستخدم من الجهاز
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            playVideoFromUri(data.getData());
        }
    }

    // استخراج اسم الملف الحقيقي
    private String getFileNameFromUri(Uri uri) {
        // Falls back to this label when the provider gives no cursor, no rows or no DISPLAY_NAME
        // column; try-with-resources closes the cursor on every path.
        String result = "Local Media";
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1) {
                    result = cursor.getString(nameIndex);
                }
            }
        }
        return result;
    }

    // تشغيل الملف المختار من الجهاز مع تمرير اسمه الحقيقي
    private void playVideoFromUri(Uri uri) {
        Intent intent = new Intent(HomeActivity.this, PlayerActivity.class);
        // The content URI travels as a string under url, and the title is the provider's display
        // name, e.g. clip.mp4 rather than the fallback label.
        intent.putExtra("url", uri.toString());

        String realName = getFileNameFromUri(uri);
        intent.putExtra("title", realName);

        // Header and DRM extras are put as empty strings, so each key is present in the intent
        // with no value for local files.
        intent.putExtra("useragent", "");
        intent.putExtra("referer", "");
        intent.putExtra("origin", "");
        intent.putExtra("cookie", "");
        intent.putExtra("key", "");
        intent.putExtra("scheme", "");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be looked up after setContentView, and the listener and font steps read the
        // fields initializeViews fills, so this order matters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initializeViews();
        setupClickListeners();
        applyCustomFonts();
    }
}
