/*
 * Behaves exactly as DefaultTimeBar and adds only a constructor.
 */
package com.obdalia.tv.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.DefaultTimeBar;

/**
 * The time bar that the player controls use as exo_progress.
 */
@UnstableApi
public class CustomDefaultTimeBar extends DefaultTimeBar {
    /**
     * The (Context, AttributeSet) constructor is the one that view inflation from XML calls.
     */
    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
