/*
 * Callback contract that receives the date the time selection has just changed to.
 */
package picker;

import java.util.Date;

public interface OnTimeSelectChangedListener
{
    void onTimeSelectChanged(Date date);
}
