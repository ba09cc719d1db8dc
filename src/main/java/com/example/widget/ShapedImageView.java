/*
 * Clips an ImageView to a rounded rectangle or a circle. It draws the image, then draws a shape
 * with a DST_IN paint, which keeps image pixels only inside the shape. onLayout builds and sizes
 * the shape, and onDraw applies it when shapeMode is 1 or 2; mode 0 draws the plain image.
 */
package com.example.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

/**
 * 形状ImageView 可控制是否圆角/圆形
 */
public class ShapedImageView extends AppCompatImageView {

  private Paint maskPaint;

  private Shape shape;
  // 0：正常模式 1：设置圆角模式 2：圆形模式
  private int shapeMode = 0;
  // 圆角模式下设置圆角半径 px
  private float roundRadius = 0;

  public ShapedImageView(Context context) {
    super(context);
    initAttributes(null);
  }

  public ShapedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(attrs);
  }

  public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(attrs);
  }

  private void initAttributes(AttributeSet attrs) {
    // A hardware layer gives the view its own buffer, so DST_IN masks against this view's pixels
    // only.
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    if (null != attrs) {
      TypedArray ta = getContext()
          .obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
      shapeMode = ta.getInt(R.styleable.ShapedImageView_shape_mode, 0);
      roundRadius = ta.getDimension(R.styleable.ShapedImageView_round_radius, 0);
      ta.recycle();
    }
    maskPaint = new Paint();
    maskPaint.setAntiAlias(true);
    maskPaint.setFilterBitmap(true);
    maskPaint.setColor(Color.BLACK);
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The count is read before save, so restoreToCount returns the canvas to its incoming state.
    int saveCount = canvas.getSaveCount();
    canvas.save();
    super.onDraw(canvas);
    if (shapeMode == 1 || shapeMode == 2) {
      // shape is null until the first layout with changed set, so any earlier draw is unmasked.
      if (null != shape) {
        shape.draw(canvas, maskPaint);
      }
    }
    canvas.restoreToCount(saveCount);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // 位置改变时
    if (changed) {
      if (shapeMode == 2) {
        // Circle mode uses half the shorter side: a 100 x 60 view gets a radius of 30.
        roundRadius = Math.min(getWidth(), getHeight()) / 2f;
      }
      // The shape is built only once, so the radius from the first changed layout is kept; later
      // layouts only resize it.
      if (null == shape) {
        float[] radii = new float[8];
        Arrays.fill(radii, roundRadius);
        shape = new RoundRectShape(radii, null, null);
      }
      shape.resize(getWidth(), getHeight());
    }
  }
}
