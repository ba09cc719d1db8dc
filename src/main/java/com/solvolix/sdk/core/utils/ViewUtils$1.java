/*
 * Runnable that grows a target view's touch area by a padding on all four sides and installs the
 * result as another view's touch delegate.
 */
package com.solvolix.sdk.core.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class ViewUtils$1 implements Runnable {
	View val$delegateView;
	int val$padding;
	View val$target;

	@Override
	public final void run() {
		Rect bounds = new Rect();
		// getHitRect fills the rectangle in the target's parent's coordinates.
		val$target.getHitRect(bounds);

		// For example, a hit rect of (10,10)-(50,50) with padding 20 becomes (-10,-10)-(70,70); a
		// negative padding shrinks it instead.
		int padding = val$padding;
		bounds.top -= padding;
		bounds.bottom += padding;
		bounds.left -= padding;
		bounds.right += padding;

		val$delegateView.setTouchDelegate(new TouchDelegate(bounds, val$target));
	}

	ViewUtils$1(final View target, final int padding, final View delegateView) {
		Object[] os = new Object[5];
		os[0] = this;
		os[1] = target;
		os[2] = padding;
		os[3] = delegateView;
		os[4] = 3313;
		JniLib1754640761.cV(os);
	}
}
