/*
 * Checked-change listener that forwards the toggled CompoundButton and its new isChecked value,
 * tagged 3791, to JniLib1754640761.cV; the constructor passes itself and the activity tagged 3792.
 */
package com.solvolix.sdk.debug.activity;

import android.widget.CompoundButton;

import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$14 implements CompoundButton.OnCheckedChangeListener {
	APADDebugRunActivity activity;

	APADDebugRunActivity$14(APADDebugRunActivity activity) {
		Object[] os = new Object[3];
		os[0] = this;
		os[1] = activity;
		os[2] = 3792;
		JniLib1754640761.cV(os);
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		JniLib1754640761.cV(this, button, isChecked, 3791);
	}
}
