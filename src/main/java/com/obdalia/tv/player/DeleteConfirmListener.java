/*
 * Positive-button handler for the link delete dialog. It deletes the link at the position captured
 * when the dialog was built, using the parent's CategoryActivity.
 */
package com.obdalia.tv.player;

import android.content.DialogInterface;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
	public final LinkActionsListener parent;
	public final int position;

	public DeleteConfirmListener(LinkActionsListener linkActionsListener, int position) {
		this.parent = linkActionsListener;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		CategoryActivity.invokeDeleteLink(this.parent.activity, this.position);
	}
}
