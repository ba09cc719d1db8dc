/*
 * Declares a callback with no arguments, so receivers get no selected time from it.
 */
package wheel.picker;

public interface OnTimeSelectListener {

    /**
     * 时间选中时回调
     *
     */
    void onTimeSelectChanged( );
}
