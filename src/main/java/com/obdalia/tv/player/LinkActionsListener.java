/*
 * Carries out the link list's click, delete and edit actions for a CategoryActivity. A click
 * starts the stream, delete asks for confirmation first, and edit opens WadActivity for that
 * position.
 */
package com.obdalia.tv.player;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class LinkActionsListener implements LinksAdapter.OnLinkActionsListener {
	public final CategoryActivity activity;

	public LinkActionsListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLinkClick(HashMap<String, Object> map) {
		CategoryActivity.invokeStartStream(this.activity, map);
	}

	@Override
	public final void onLinkDelete(int position) {
		// The link is deleted only if the positive button is pressed; the negative button has no
		// listener and just closes the dialog.
		new AlertDialog.Builder(this.activity).setTitle("حذف الرابط")
				.setMessage("هل أنت متأكد من رغبتك في حذف هذا السيرفر؟")
				.setPositiveButton("حذف", new DeleteConfirmListener(this, position)).setNegativeButton("إلغاء", null).show();
	}

	@Override
	public final void onLinkEdit(int position) {
		Intent intent = new Intent(this.activity, WadActivity.class);
		intent.putExtra("id", String.valueOf(position));
		this.activity.startActivity(intent);
	}
}
