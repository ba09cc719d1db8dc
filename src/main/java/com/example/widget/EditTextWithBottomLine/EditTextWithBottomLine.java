/*
 * Draws a thin underline under an EditText's text: a bottom line with short upturned ends at both
 * sides, drawn before the normal text drawing. The line is grey when the field is focused or when
 * showLine is set, and transparent otherwise.
 */
package com.example.widget.EditTextWithBottomLine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 一个显示下划线的EditText
 */

public class EditTextWithBottomLine extends EditText {

  private final int lineInset = 3;     //下划线的内嵌值
  private final int lineOffset = 3;    //下划线的Y轴偏离值
  
  private boolean showLine = true;  // 默认显示下划线
  
  public EditTextWithBottomLine(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {

    Paint paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2f);
    // Focus is checked first, so a focused field shows the line even after showBottomLine(false).
    if (this.isFocused()) {
      paint.setColor(Color.parseColor("#cccccc"));
    } else {
      if (showLine) {
        paint.setColor(Color.rgb(200, 200, 200));
      } else {
        paint.setColor(Color.TRANSPARENT);
      }
    }
    Path path = new Path();
    // The scroll offsets keep the line at the visible bottom while the text scrolls. For example,
    // with height 40 and no scroll, the bottom line sits at y 37 and the end ticks rise to y 32.
    path.setLastPoint(this.getScrollX() + lineInset, this.getHeight() - 5 + this.getScrollY() - lineOffset);  //设置线的起点
    path.moveTo(this.getScrollX() + lineInset, this.getHeight() - 5 + this.getScrollY() - lineOffset);  //起始点
    path.lineTo(this.getScrollX() + lineInset, this.getHeight() + this.getScrollY() - lineOffset);  //拐点
    path.moveTo(this.getScrollX() + lineInset, this.getHeight() + this.getScrollY() - lineOffset);  //起始点
    path.lineTo(this.getWidth() + this.getScrollX() - lineInset, this.getHeight() + this.getScrollY() - lineOffset);  //拐点
    path.moveTo(this.getWidth() + this.getScrollX() - lineInset, this.getHeight() + this.getScrollY() - lineOffset);  //起始点
    path.lineTo(this.getWidth() + this.getScrollX() - lineInset, this.getHeight() - 5 + this.getScrollY() - lineOffset);  //拐点
    
    canvas.drawPath(path, paint);
    // The line is drawn before super.onDraw, so the text paints over it.
    super.onDraw(canvas);
  }

  /**
   * 是否显示下划线
   */
  public void showBottomLine(boolean isShow) {
    // Only the flag changes here, and it is read on the next onDraw.
    if (showLine^isShow) showLine = isShow;    
  }  
}
