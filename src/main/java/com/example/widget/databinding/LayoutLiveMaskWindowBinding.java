/*
 * Binds the layout_live_mask_window layout, a FrameLayout root with a guide FrameLayout, a
 * ConstraintLayout container, two GuideGestureView instances and two tip TextViews. inflate builds
 * the tree, adds it to a parent if asked, and hands it to bind. bind looks up the six children in
 * a fixed order and creates the binding only after all of them are found. The first absent child
 * ends the search and is named, by resource name, in a NullPointerException.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.widget.GuideGestureView.GuideGestureView;
import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveMaskWindowBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ConstraintLayout gestureContainer;

  @NonNull
  public final GuideGestureView guideDownGesture;

  @NonNull
  public final GuideGestureView guideUpGesture;

  @NonNull
  public final TextView tvGuideDownTip;

  @NonNull
  public final TextView tvGuideUpTip;

  private LayoutLiveMaskWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGuide, @NonNull ConstraintLayout gestureContainer,
      @NonNull GuideGestureView guideDownGesture, @NonNull GuideGestureView guideUpGesture,
      @NonNull TextView tvGuideDownTip, @NonNull TextView tvGuideUpTip) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.gestureContainer = gestureContainer;
    this.guideDownGesture = guideDownGesture;
    this.guideUpGesture = guideUpGesture;
    this.tvGuideDownTip = tvGuideDownTip;
    this.tvGuideUpTip = tvGuideUpTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMaskWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMaskWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The explicit addView below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_mask_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMaskWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run from top to bottom. If fl_guide and gesture_container exist but
      // guide_down_gesture does not, the break leaves id at R.id.guide_down_gesture and the
      // remaining three lookups are never made.
      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.gesture_container;
      ConstraintLayout gestureContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.guide_down_gesture;
      // The lookup result is cast to the type of the variable it is assigned to. A view with this
      // id but of another class therefore fails with ClassCastException, not at this null check.
      GuideGestureView guideDownGesture = ViewBindings.findChildViewById(rootView, id);
      if (guideDownGesture == null) {
        break missingId;
      }

      id = R.id.guide_up_gesture;
      GuideGestureView guideUpGesture = ViewBindings.findChildViewById(rootView, id);
      if (guideUpGesture == null) {
        break missingId;
      }

      id = R.id.tv_guide_down_tip;
      TextView tvGuideDownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDownTip == null) {
        break missingId;
      }

      id = R.id.tv_guide_up_tip;
      TextView tvGuideUpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideUpTip == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout.
      return new LayoutLiveMaskWindowBinding((FrameLayout) rootView, flGuide, gestureContainer,
          guideDownGesture, guideUpGesture, tvGuideDownTip, tvGuideUpTip);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
