/*
 * TabLayout whose tabs use a custom text-and-indicator view. addMarginTab inflates that view and
 * sets its text. One listener, registered in each constructor, colors the text and shows the
 * indicator for the selected or reselected tab, and dims the text and hides the indicator on
 * unselection.
 */
package com.example.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class MarginTabLayout extends TabLayout {

	public MarginTabLayout(Context context) {
		super(context);
		// The listener field is initialized before the constructor body runs, so it is non-null
		// here. Registering it before any tab exists lets addTab(tab, true) apply the selected
		// styling.
		addOnTabSelectedListener(tabSelectedListener);
	}

	public MarginTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		addOnTabSelectedListener(tabSelectedListener);
	}

	public void addMarginTab(String tabText, boolean selected) {
		Tab tab = newTab().setCustomView(R.layout.layout_margin_tab);
		TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab_text);
		tabTextView.setText(tabText);
		addTab(tab, selected);
	}

	/**
	 * Every tab must come from addMarginTab, because each callback reads the custom view's
	 * children without null checks.
	 */
	private OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
		@Override
		public void onTabSelected(Tab tab) {
			TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab_text);
			ImageView indicatorView = tab.getCustomView().findViewById(R.id.tv_tab_indicator);
			tabTextView.setTextColor(getResources().getColor(R.color.color_common_base_custom));
			indicatorView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onTabUnselected(Tab tab) {
			TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab_text);
			ImageView indicatorView = tab.getCustomView().findViewById(R.id.tv_tab_indicator);
			tabTextView.setTextColor(getResources().getColor(R.color.color_common_base_white));
			indicatorView.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onTabReselected(Tab tab) {
			TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab_text);
			ImageView indicatorView = tab.getCustomView().findViewById(R.id.tv_tab_indicator);
			tabTextView.setTextColor(getResources().getColor(R.color.color_common_base_custom));
			indicatorView.setVisibility(View.VISIBLE);
		}
	};

}
