/*
 * Keeps the activity's chosen DRM scheme in step with a spinner. Each selection fetches the scheme
 * at that position through the activity's static accessors, stores it and mirrors it into an
 * optional text view.
 */
package com.obdalia.tv.player;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class WadItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final WadActivity activity;
    public final TextView textView;

    public WadItemSelectedListener(WadActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the activity's DRM scheme list, so that list must follow the spinner's
        // order and length.
        WadActivity.setSelectedDrmScheme(this.activity, WadActivity.getDrmSchemes(this.activity).get(position));
        // With a null text view only the stored scheme changes.
        if (textView != null) {
            textView.setText(WadActivity.getSelectedDrmScheme(this.activity));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
