/*
 * Draws a small battery icon entirely on a Canvas at a fixed, density-scaled size.
 * setStatusAndPercent stores the state, turns the percent into a pixel fill width and invalidates.
 * onDraw then paints a white frame with a terminal cap and fills the interior in the charging,
 * normal or low color. Charging takes priority over level, and the low color is used whenever the
 * percent does not exceed lowBatteryPercent.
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
 * 主页面门铃/画中画联机电池View-旧版
 */
public class ListBellBatteryView extends View {

  public static final int STATUS_LOW = 1, STATUS_CHARGING = 2, STATUS_FULL = 3, STATUS_NORMAL = 4;

  /**
   * Only STATUS_CHARGING changes the drawing; any other status falls through to the percent test
   * in onDraw.
   */
  private int batteryStatus = STATUS_FULL;
  /**
   * Stays -1 until setStatusAndPercent runs. Because batteryPercent starts at 0, onDraw takes the
   * low branch and widens this to 5 px, so a fresh view already shows a short low-color bar.
   */
  private int fillWidth = -1;
  private int batteryPercent = 0;

  // 画笔 padding 即内部矩形切掉一块
  private int padding = 2;

  private float batteryWidth = 40, batteryHeight = 20;

  // 间隔
  private int innerInset = 3;
  // 低电量阈值 默认30
  private int lowBatteryPercent = 30;

  // 画笔
  Paint fullPaint, chargingPaint, outlinePaint, lowPaint;

  private Handler handler = new Handler();

  public ListBellBatteryView(Context context) {
    this(context, null);
  }

  public ListBellBatteryView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    chargingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    chargingPaint.setStyle(Paint.Style.FILL);
    chargingPaint.setAntiAlias(true);
    chargingPaint.setStrokeWidth(padding);
    chargingPaint.setColor(getResources().getColor(R.color.live_page_battery_charging));

    fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fullPaint.setStyle(Paint.Style.FILL);
    fullPaint.setAntiAlias(true);
    fullPaint.setStrokeWidth(padding);
    fullPaint.setColor(getResources().getColor(R.color.theme_txt_white));

    outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    outlinePaint.setStyle(Paint.Style.FILL);
    outlinePaint.setAntiAlias(true);
    outlinePaint.setStrokeWidth(padding);
    outlinePaint.setColor(getResources().getColor(R.color.theme_txt_white));

    lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    lowPaint.setStyle(Paint.Style.FILL);
    lowPaint.setAntiAlias(true);
    lowPaint.setStrokeWidth(padding);
    lowPaint.setColor(getResources().getColor(R.color.door_bell_battery_low));

    // With density 2 this gives a 44 x 20 px view; every drawing coordinate derives from these two
    // values and padding.
    batteryWidth = 20 * getScreenDensity(context) + padding * 2;
    batteryHeight = 10 * getScreenDensity(context);
  }

  /**
   * At 44 x 20 with padding 2, the side bars sit at x 0–2 and 36–38, and the top and bottom bars
   * at y 0–2 and 18–20, enclosing the fill area.
   */
  private void drawOutline(Canvas canvas) {
    canvas.drawRect(0, padding, padding, batteryHeight - padding, outlinePaint);
    canvas.drawRect(batteryWidth - padding * 4, padding, batteryWidth - padding * 3,
        batteryHeight - padding, outlinePaint);

    canvas.drawRect(padding, 0, batteryWidth - padding * 4, padding, outlinePaint);
    canvas.drawRect(padding,
        batteryHeight - padding,
        batteryWidth - padding * 4,
        batteryHeight, outlinePaint);

    // The terminal cap is half the inner height and centered on it: an inner height of 16 gives y
    // 6 to 14, at x 38–40.
    canvas.drawRect(
        batteryWidth - padding * 3,
        padding + (batteryHeight - padding * 2 -
            (batteryHeight - padding * 2) / 2) / 2f,
        batteryWidth - padding * 2,
        padding + (batteryHeight - padding * 2 -
            (batteryHeight - padding * 2) / 2) / 2f + (batteryHeight - padding * 2) / 2,
        outlinePaint);
  }

  private float getScreenDensity(Context context) {
    DisplayMetrics dm = new DisplayMetrics();
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
        .getMetrics(dm);
    return dm.density;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    drawOutline(canvas);
    Log.i("LiveBellBatteryView", "onDraw:" + fillWidth);
    if (batteryStatus == STATUS_CHARGING) { // 充电
      canvas.drawRect(padding + innerInset, padding + innerInset, fillWidth + padding + innerInset,
          batteryHeight - padding - innerInset, chargingPaint);
    } else if (batteryPercent > lowBatteryPercent) { // 满电 正常电量
      canvas.drawRect(padding + innerInset, padding + innerInset, fillWidth + padding + innerInset,
          batteryHeight - padding - innerInset, fullPaint);
    } else { // 低电量
      // The 5 px minimum keeps a visible sliver when the charge is at or near zero.
      canvas.drawRect(padding + innerInset, padding + innerInset,
          (fillWidth < 5 ? 5 : fillWidth) + padding + innerInset, batteryHeight - padding - innerInset, lowPaint);
    }
    super.onDraw(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The measure specs are ignored; the computed size, truncated to int, always wins.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension((int) batteryWidth, (int) batteryHeight);
  }

  /**
   * 设置低电量百分比 默认30
   *
   * @param percent
   */
  public void setLowBatteryPercent(int percent) {
    // onDraw compares with a strict greater-than, so a percent equal to this threshold draws in
    // the low color.
    this.lowBatteryPercent = percent;
    invalidate();
  }

  /**
   * 设置电池状态
   *
   * @param batteryStatus
   * @param batteryPercent
   */
  public void setStatusAndPercent(final int batteryStatus, final int batteryPercent) {
    // The inner cast truncates the usable width before scaling, and the outer cast drops the
    // fraction. At density 1.5 the width is 34, leaving 22, and 75% gives 16.5, which is stored as
    // 16.
    this.batteryPercent = batteryPercent;
    this.batteryStatus = batteryStatus;
    // Fill scales with percent over the inner width. At width 44: (44-6-6) = 32, so 50% gives 16,
    // drawn from x 5 to 21. The percent is expected in 0–100.
    fillWidth =
        (int) ((int) (batteryWidth - padding * 3 - innerInset * 2) * batteryPercent / 100.00);
    invalidate();
  }
}
