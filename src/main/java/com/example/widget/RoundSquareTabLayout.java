/*
 * TabLayout of image-only tabs: addImageTab inflates a custom view holding the drawable. A
 * listener registered at construction mirrors tab selection into the ImageView's selected state,
 * which state-list drawables can react to.
 */
package com.example.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

public class RoundSquareTabLayout extends TabLayout {

  public RoundSquareTabLayout(Context context) {
    super(context);
    // Field initializers run before this body, so the listener is already built; adding it before
    // any tab exists makes addTab(tab, true) mark the image selected.
    addOnTabSelectedListener(tabSelectedListener);
    initTabs();
  }

  public RoundSquareTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    addOnTabSelectedListener(tabSelectedListener);
    initTabs();
  }

  private void initTabs() {
  }

  public void addImageTab(Drawable imageSrc, boolean selected) {
    Tab tab = newTab().setCustomView(R.layout.layout_image_tab);
    ImageView imageView = tab.getCustomView().findViewById(R.id.iv_tab);
    imageView.setImageDrawable(imageSrc);
    addTab(tab, selected);
  }

  /**
   * Tabs need the layout_image_tab custom view, because the callbacks look up its ImageView
   * without null checks.
   */
  private OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
    @Override
    public void onTabSelected(Tab tab) {
      ImageView imageView = tab.getCustomView().findViewById(R.id.iv_tab);
      imageView.setSelected(true);
    }

    @Override
    public void onTabUnselected(Tab tab) {
      ImageView imageView = tab.getCustomView().findViewById(R.id.iv_tab);
      imageView.setSelected(false);
    }

    @Override
    public void onTabReselected(Tab tab) {
      ImageView imageView = tab.getCustomView().findViewById(R.id.iv_tab);
      imageView.setSelected(true);
    }
  };

}
