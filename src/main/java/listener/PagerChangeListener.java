package listener;

/**
 * 日历翻页监听
 */
public interface PagerChangeListener {
    /**
     * @param date year, month (1-12) and day 1 of the month now shown
     */
    void onPagerChanged(int[] date);
}
