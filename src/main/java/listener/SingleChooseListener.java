package listener;

import android.view.View;

import calendarmodel.SelectedDate;

/**
 * 日历单选监听
 */
public interface SingleChooseListener {
    /**
     * @param view the day's cell
     * @param date the day chosen
     */
    void onSingleChoose(View view, SelectedDate date);
}
