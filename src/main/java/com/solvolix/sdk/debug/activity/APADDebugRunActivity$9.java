/*
 * Click listener whose constructor and onClick each pass their arguments plus a fixed integer
 * (3846, 3845) to JniLib1754640761.cV; no click logic runs in Java here.
 */
package com.solvolix.sdk.debug.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$9 implements View.OnClickListener {
	APADDebugRunActivity activity;

	   APADDebugRunActivity$9(APADDebugRunActivity activity) {
		Object[] os = new Object[3];
		os[0] = this;
		os[1] = activity;
		os[2] = 3846;
		JniLib1754640761.cV(os);
	}

	@Override
	   public final void onClick(View view) {
		JniLib1754640761.cV(this, view, 3845);
	}
}
