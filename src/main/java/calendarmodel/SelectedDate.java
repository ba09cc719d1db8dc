package calendarmodel;

/**
 * 日历选中的日期
 */
public class SelectedDate {
    /**
     * Year, month (1-12) and day of month.
     */
    private final int[] solar;

    public SelectedDate(int[] solar) {
        this.solar = solar;
    }

    public int[] getSolar() {
        return solar;
    }
}
