/*
 * Consent dialog whose text links two agreement titles to the AppConstant URLs; it cannot be
 * cancelled, and agreeing reports 1 and closes it, while declining reports 0 and leaves it open.
 */
package com.ixvonor.allai;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.ixvonor.allai.base.AppConstant;

public class PrivateDialog extends CommonDialog implements View.OnClickListener {
	public PrivateDialog(Context context, String content, onDialogClickListener listener) {
		super(context, listener, null, links(content), "同意", "不同意");
		dialog.setCancelable(false);
	}

	private static SpannableString links(String content) {
		SpannableString text = new SpannableString(content);
		for (String[] link : new String[][]{{"《服务协议》", AppConstant.PROTOCOL_URL}, {"《隐私政策》", AppConstant.PRIVATE_URL}}) {
			int start = content.indexOf(link[0]);
			// The span covers the whole bracketed title: 《服务协议》 found at index 3 spans 3 to 9, six
			// characters.
			text.setSpan(new URLSpan(link[1]), start, start + link[0].length(), 0);
		}
		return text;
	}

	@Override
	public void show() {
		super.show();
		((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
		// Replacing this button's listener bypasses AlertDialog's own click handling, which would
		// report through onClick(DialogInterface, int) and dismiss.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(this);
	}

	// 不同意时不关闭
	@Override
	public void onClick(View v) {
		listener.onclickIntBack(0);
	}

	public interface onDialogClickListener extends CommonDialog.onDialogClickListener {
	}
}
