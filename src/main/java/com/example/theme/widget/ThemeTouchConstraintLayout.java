/*
 * Gives TouchConstraintLayout a skinnable background. The constructor chain ends in the
 * three-argument form, which creates a SkinCompatBackgroundHelper and loads the XML background
 * with the same style attribute. setBackgroundResource passes each new id to the helper, and
 * applySkin reloads the background from the current skin.
 */
package com.example.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.widget.touchconstraintlayout.TouchConstraintLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * 包含换肤框架的Layout
 */
public class ThemeTouchConstraintLayout extends TouchConstraintLayout implements SkinCompatSupportable {

  private SkinCompatBackgroundHelper backgroundHelper;

  public ThemeTouchConstraintLayout(Context context) {
    this(context, null);
  }

  public ThemeTouchConstraintLayout(Context context,
      AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ThemeTouchConstraintLayout(Context context,
      AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    backgroundHelper = new SkinCompatBackgroundHelper(this);
    backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
  }

  @Override
  public void applySkin() {
    // The null check covers calls that arrive while the super constructor runs, before the helper
    // field is assigned.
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
