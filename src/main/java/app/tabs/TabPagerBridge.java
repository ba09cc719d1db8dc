package app.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Bridge interface for sync between ViewPager and Tab layout.
 */
public interface TabPagerBridge {

	/**
	 * Adds the fragments to the given adapter.
	 */
	void addFragmentToViewPager(FragmentTabAdapter fragAdapter);

	/**
	 * Adds the tab labels to the given tab layout.
	 */
	void addTabChild(TabLayout table);

	/**
	 * Called when the selected tab was changed.
	 * @param tabIndex position of the tab that was selected
	 * @return page index to select in the ViewPager
	 */
	int onTabSelectToViewPager(int tabIndex);

	/**
	 * Called when the selected item in ViewPager was changed.
	 * @param viewPagerSelect selected item of ViewPager
	 * @return tab index to select
	 */
	int onViewPagerSelectToTab(int viewPagerSelect);

	/**
	 * Updates the UI.
	 */
	void updateUI();
}
