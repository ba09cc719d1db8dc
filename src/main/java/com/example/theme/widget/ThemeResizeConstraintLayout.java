/*
 * Wraps ResizeConstraintLayout so its background follows the active skin of the skin-support
 * library. A SkinCompatBackgroundHelper reads the background attribute from the layout XML at
 * construction, is told about each later setBackgroundResource call, and reloads the background
 * when applySkin runs.
 */
package com.example.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.widget.ResizeConstraintLayout.ResizeConstraintLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeResizeConstraintLayout extends ResizeConstraintLayout implements SkinCompatSupportable {

  private SkinCompatBackgroundHelper backgroundHelper;

  public ThemeResizeConstraintLayout(Context context) {
    this(context, null);
  }

  public ThemeResizeConstraintLayout(Context context,
      AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ThemeResizeConstraintLayout(Context context,
      AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    backgroundHelper = new SkinCompatBackgroundHelper(this);
    backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
  }

  @Override
  public void applySkin() {
    // The helper is assigned only after the super constructor returns, so a call made during super
    // construction would find it null.
    if (backgroundHelper != null) {
      backgroundHelper.applySkin();
    }
  }

  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    if (backgroundHelper != null) {
      backgroundHelper.onSetBackgroundResource(resId);
    }
  }
}
