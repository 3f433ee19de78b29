/*
 * Wraps an AlertDialog with an optional message and two buttons, both routed to this object's
 * onClick, which reports the choice to the listener as an int; call show to display it.
 */
package com.ixvonor.allai;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class CommonDialog implements DialogInterface.OnClickListener {
	protected final AlertDialog dialog;
	protected final onDialogClickListener listener;

	public CommonDialog(Context context, onDialogClickListener listener, String title, CharSequence content, String button1, String button2) {
		this.listener = listener;
		// Null or empty content sets no message, so the dialog then shows no message text.
		dialog = new AlertDialog.Builder(context).setTitle(title)
				.setMessage(TextUtils.isEmpty(content) ? null : content)
				.setPositiveButton(button1, this).setNegativeButton(button2, this).create();
	}

	// button1 回调 1，button2 回调 0
	@Override
	public void onClick(DialogInterface d, int which) {
		listener.onclickIntBack(which == DialogInterface.BUTTON_POSITIVE ? 1 : 0);
	}

	public void show() {
		dialog.show();
	}

	public interface onDialogClickListener {
		void onclickIntBack(int index);
	}
}
