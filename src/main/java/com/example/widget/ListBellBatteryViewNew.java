/*
 * Draws only the charge level of a battery icon over the drawable background set by the
 * two-argument constructor. View.draw paints that background before onDraw, so the fill lands on
 * top of it. setStatusAndPercent converts the percent into a fill width and invalidates. onDraw
 * uses the charging color first, otherwise the normal color above 20% and the low color at 20% and
 * below.
 */
package com.example.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * 主页面门铃/画中画联机电池View-新版
 */
public class ListBellBatteryViewNew extends View {

    public static final int STATUS_LOW = 1, STATUS_CHARGING = 2, STATUS_FULL = 3, STATUS_NORMAL = 4;

    /**
     * Only STATUS_CHARGING affects the color; other statuses fall through to the percent test.
     */
    private int batteryStatus = STATUS_FULL;
    private int fillWidth = -1;
    private int batteryPercent = 0;

    // 画笔 padding 即内部矩形切掉一块
    private int padding = 3;

    private float batteryWidth = 40, batteryHeight = 16;

    // 间隔
    private int innerInset = 3;
    // 电量区域上下额外内缩
    private float borderRadius = 3;

    // 画笔
    Paint normalPaint, chargingPaint, lowPaint;

    private Handler handler = new Handler();

    /**
     * Skips the size and background setup, so a view built this way keeps the 40 x 16 px defaults,
     * a vertical inset of 3 and no battery background.
     */
    public ListBellBatteryViewNew(Context context) {
        super(context);
        initPaints();
    }

    public ListBellBatteryViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaints();

        // At density 2 this is 50 x 34 px, with borderRadius of 8 px trimmed from the top and
        // bottom of the fill.
        batteryWidth = 22 * getScreenDensity(context) + padding * 2;
        batteryHeight = 17 * getScreenDensity(context);
        borderRadius = 4 * getScreenDensity(context);

        setBackground(getResources().getDrawable(R.drawable.battery));
    }

    /**
     * Shared by both constructors so that even the one-argument form has paints ready for onDraw.
     */
    private void initPaints() {
        chargingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        chargingPaint.setStyle(Paint.Style.FILL);
        chargingPaint.setAntiAlias(true);
        chargingPaint.setStrokeWidth(padding);
        chargingPaint.setColor(getResources().getColor(R.color.live_page_battery_charging));

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);
        normalPaint.setStrokeWidth(padding);
        normalPaint.setColor(getResources().getColor(R.color.color333333));

        lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lowPaint.setStyle(Paint.Style.FILL);
        lowPaint.setAntiAlias(true);
        lowPaint.setStrokeWidth(padding);
        lowPaint.setColor(getResources().getColor(R.color.door_bell_battery_low));
    }

    private float getScreenDensity(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        return dm.density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.i("LiveBellBatteryView", "onDraw:" + fillWidth);
        // The fill runs from x 6 to fillWidth + 3 and, at density 2, from y 14 to 20. At 0% the
        // right edge of 3 lies left of 6, so nothing is filled.
        if (batteryStatus == STATUS_CHARGING) { // 充电
            canvas.drawRect(padding + innerInset, padding + innerInset + borderRadius, fillWidth + padding,
                    batteryHeight - padding - innerInset - borderRadius, chargingPaint);
        } else if (batteryPercent > 20) { //正常电量
            canvas.drawRect(padding + innerInset, padding + innerInset + borderRadius, fillWidth + padding,
                    batteryHeight - padding - innerInset - borderRadius, normalPaint);
        } else { // 低电量
            canvas.drawRect(padding + innerInset, padding + innerInset + borderRadius, fillWidth + padding,
                    batteryHeight - padding - innerInset - borderRadius, lowPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored in favor of the density-based size.
        setMeasuredDimension((int) batteryWidth, (int) batteryHeight);
    }

    /**
     * 设置电池状态
     *
     * @param batteryStatus
     * @param batteryPercent
     */
    public void setStatusAndPercent(final int batteryStatus, final int batteryPercent) {
        // At density 2 the usable width is 50 - 9 - 6 = 35, so 50% fills 17 px and 100% fills 35
        // px, ending at x 38.
        this.batteryPercent = batteryPercent;
        this.batteryStatus = batteryStatus;
        fillWidth =
                (int) ((int) (batteryWidth - padding * 3 - innerInset * 2) * batteryPercent / 100.00);
        invalidate();

    }
}
