/*
 * Lets an EditText use a custom cursor drawable taken from the textCursorDrawable attribute of the
 * GeneralEditText styleable. It does this by writing the resource id into TextView's private
 * mCursorDrawableRes field through reflection, after the parent constructor has run. The
 * one-argument constructor has no attributes, so it keeps the default cursor.
 */
package com.example.widget.GeneralEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.example.widget.R;

import java.lang.reflect.Field;

/**
 * 新增多样式光标的EditText，可设定textCursorDrawable资源以定制光标样式
 */

public class GeneralEditText extends EditText {

  public GeneralEditText(Context context) {
    super(context);
  }

  /**
   * 自定义光标样式
   */
  private void applyCursorDrawable(Context context, AttributeSet attrs){
    TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.GeneralEditText);
    int customDrawableId = typedArray.getResourceId(R.styleable.GeneralEditText_textCursorDrawable,0);
    if (customDrawableId!=0){
      try {
        Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
        mCursorDrawableRes.setAccessible(true);
        mCursorDrawableRes.set(this,customDrawableId);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    typedArray.recycle();
  }

  public GeneralEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This runs after super so that TextView has finished its own setup before the field is
    // overwritten.
    applyCursorDrawable(context,attrs);
  }

  public GeneralEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyCursorDrawable(context,attrs);
  }
}
