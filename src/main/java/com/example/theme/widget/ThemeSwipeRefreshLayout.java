/*
 * Adds skin-support background handling to SwipeRefreshLayout: the helper reads the XML background
 * at construction, tracks later setBackgroundResource ids, and reapplies the background on
 * applySkin.
 */
package com.example.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeSwipeRefreshLayout extends SwipeRefreshLayout implements SkinCompatSupportable {

	private SkinCompatBackgroundHelper backgroundHelper;

	public ThemeSwipeRefreshLayout(@NonNull Context context) {
		this(context, null);
	}

	public ThemeSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		backgroundHelper = new SkinCompatBackgroundHelper(this);
		// The view is built through the two-argument super constructor, so there is no default
		// style attribute to forward and the helper gets 0.
		backgroundHelper.loadFromAttributes(attrs, 0);
	}

	@Override
	public void applySkin() {
		if (backgroundHelper != null) {
			backgroundHelper.applySkin();
		}
	}

	@Override
	public void setBackgroundResource(int resId) {
		super.setBackgroundResource(resId);
		if (backgroundHelper != null) {
			backgroundHelper.onSetBackgroundResource(resId);
		}
	}
}
