/*
 * Runnable that appends one line to the activity's logView, holding the message text and the
 * owning activity.
 */
package com.solvolix.sdk.debug.activity;

import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$15 implements Runnable {
	String message;
	APADDebugRunActivity activity;

	@Override
	   public final void run() {
		// Rebuilds the whole text on each call: with "a\n" shown and message "b" the view becomes
		// "a\nb\n", and a null message appends "null". Because it touches a TextView, it must run
		// on the thread that owns that view.
		activity.logView.setText(activity.logView.getText().toString() + message + "\n");
	}

	APADDebugRunActivity$15(APADDebugRunActivity activity, String message) {
		Object[] os = new Object[4];
		os[0] = this;
		os[1] = activity;
		os[2] = message;
		os[3] = 3793;
		JniLib1754640761.cV(os);
	}
}
