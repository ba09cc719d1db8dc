/*
 * Callback contract receiving the chosen date together with the view that triggered the selection.
 */
package picker;

import android.view.View;

import java.util.Date;

/**
 * 时间选择后回调
 */

public interface OnTimeSelectListener
{
    void onTimeSelect(Date date, View v);
}
