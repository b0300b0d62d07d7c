/*
 * Lists the user's saved stream links and lets the user add, open or delete them. The links are
 * stored as one JSON array of string-keyed maps in the "savedQRdata" preference. The list is
 * re-read on every onResume, so entries saved in WadActivity, which the button opens, appear on
 * return. LinksAdapter reports taps through LinkActionsListener, which calls startStream or
 * deleteLink via the static invoke methods. Opening a link sends its fields as extras to
 * AdLoadingActivity, which forwards them to the player.
 */
package com.obdalia.tv.player;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryActivity extends AppCompatActivity {

  private Toolbar toolbar;
  private RecyclerView recyclerView;
  private FloatingActionButton fab;
  private TextView emptyView;

  private SharedPreferences savedQRdata;
  private ArrayList<HashMap<String, Object>> linksList = new ArrayList<>();
  private LinksAdapter linksAdapter;

  /**
   * Stays null if loading the font fails, since the exception is ignored.
   */
  private Typeface arabicBoldFont;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.category);

    toolbar = findViewById(R.id.toolbar_category);
    setSupportActionBar(toolbar);

    recyclerView = findViewById(R.id.recycler_view_links);
    fab = findViewById(R.id.fab_add_link);
    emptyView = findViewById(R.id.text_view_empty);

    try {
      arabicBoldFont = ResourcesCompat.getFont(this, R.font.cairo_variable);
    } catch (Exception e) {
    }

    savedQRdata = getSharedPreferences("savedQRdata", MODE_PRIVATE);

    setupRecyclerView();

    fab.setOnClickListener(v -> openWadScreen(v));
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onResume() {
    super.onResume();
    loadData();
  }

  /**
   * Returns the value's toString, so non-string values such as numbers parsed from JSON come back
   * as text. A missing key or a null value gives the default.
   */
  private String getOrDefault(HashMap<String, Object> map, String key, String defaultValue) {
    if (map != null && map.containsKey(key) && map.get(key) != null) {
      return map.get(key).toString();
    }
    return defaultValue;
  }

  private void openWadScreen(View view) {
    Intent intent = new Intent(this, WadActivity.class);
    startActivity(intent);
  }

  private void loadData() {
    String json = savedQRdata.getString("savedQRdata", null);
    if (json != null && !json.isEmpty()) {
      // Assigns a new list object rather than editing the old one, so the adapter keeps the old
      // list until updateData is called.
      linksList = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
      }.getType());
    } else {
      linksList = new ArrayList<>();
    }

    if (linksList.isEmpty()) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }

    // تحديث الأدابتر بالبيانات الجديدة
    if (linksAdapter != null) {
      linksAdapter.updateData(linksList);
    }
  }

  private void setupRecyclerView() {
    // Created in onCreate, before the first onResume calls loadData, so the adapter exists when
    // data is first loaded.
    linksAdapter = new LinksAdapter(linksList, new LinkActionsListener(this));

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(linksAdapter);
  }

  public static void invokeStartStream(CategoryActivity activity, HashMap<String, Object> linkData) {
    activity.startStream(linkData);
  }

  public static void invokeDeleteLink(CategoryActivity activity, int position) {
    activity.deleteLink(position);
  }

  /**
   * The position is an index into the current linksList. The whole list is written back to
   * preferences and then re-read, which keeps the screen and storage in step.
   */
  private void deleteLink(int position) {
    if (linksList != null && linksList.size() > position) {
      linksList.remove(position);
      savedQRdata.edit().putString("savedQRdata", new Gson().toJson(linksList)).apply();
      loadData(); // إعادة تحميل الواجهة بعد الحذف
      Toast.makeText(this, "تم حذف الرابط بنجاح", Toast.LENGTH_SHORT).show();
    }
  }

  private void startStream(HashMap<String, Object> linkData) {
    Intent intent = new Intent(CategoryActivity.this, AdLoadingActivity.class);
    ArrayList<String> urlList = new ArrayList<>();
    Object urlsObj = linkData.get("urls");

    // A stored "urls" list wins. Otherwise a single "url" becomes a one-item list, so {url: "a"}
    // gives ["a"]. With neither key, an empty list is sent.
    if (urlsObj instanceof ArrayList) {
      urlList.addAll((ArrayList<String>) urlsObj);
    } else if (linkData.containsKey("url")) {
      urlList.add(getOrDefault(linkData, "url", ""));
    }
    intent.putStringArrayListExtra("urls", urlList);
    intent.putExtra("title", getOrDefault(linkData, "name", ""));
    intent.putExtra("useragent", getOrDefault(linkData, "useragent", ""));
    intent.putExtra("referer", getOrDefault(linkData, "referer", ""));
    intent.putExtra("origin", getOrDefault(linkData, "origin", ""));
    intent.putExtra("cookie", getOrDefault(linkData, "cookie", ""));
    // The stored "drm" field is sent under the extra name "key". Every missing field is sent as an
    // empty string.
    intent.putExtra("key", getOrDefault(linkData, "drm", ""));
    intent.putExtra("scheme", getOrDefault(linkData, "scheme", ""));
    intent.putExtra("headers", getOrDefault(linkData, "headers", ""));
    startActivity(intent);
  }
}
