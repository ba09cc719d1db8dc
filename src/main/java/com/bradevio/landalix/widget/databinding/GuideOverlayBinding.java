/*
 * Binds the guide_overlay layout, a FrameLayout tree with a next button, bubble containers, a
 * character image, and title, body and skip text views. guideRoot refers to the root FrameLayout
 * itself, so it and getRoot return one view. bind checks the seven child ids in a fixed order and
 * builds the binding only after all are found. Otherwise it reports the first absent id through a
 * NullPointerException. Both inflate overloads finish by calling bind on the inflated root.
 */
package com.bradevio.landalix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.widget.R;

public final class GuideOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flBubble;

  /**
   * Not filled by a child lookup: bind assigns the root here, so this field is the same object as
   * getRoot().
   */
  @NonNull
  public final FrameLayout guideRoot;

  @NonNull
  public final ImageView ivGuideCharacter;

  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvSkip;

  private GuideOverlayBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull FrameLayout flBubble, @NonNull FrameLayout guideRoot,
      @NonNull ImageView ivGuideCharacter, @NonNull LinearLayout llBubble,
      @NonNull LinearLayout llNext, @NonNull TextView tvGuideText,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flBubble = flBubble;
    this.guideRoot = guideRoot;
    this.ivGuideCharacter = ivGuideCharacter;
    this.llBubble = llBubble;
    this.llNext = llNext;
    this.tvGuideText = tvGuideText;
    this.tvGuideTitle = tvGuideTitle;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root's layout parameters be created
    // for that parent's type. The addView below then attaches the root with those parameters.
    View root = inflater.inflate(R.layout.guide_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flBubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      // guideRoot is taken from rootView directly. If the root is not a FrameLayout, this throws a
      // ClassCastException before the remaining ids are checked.
      FrameLayout guideRoot = (FrameLayout) rootView;

      id = R.id.ivGuideCharacter;
      ImageView ivGuideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideCharacter == null) {
        break missingId;
      }

      id = R.id.llBubble;
      LinearLayout llBubble = ViewBindings.findChildViewById(rootView, id);
      if (llBubble == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tvGuideText;
      TextView tvGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. flBubble and guideRoot share
      // the FrameLayout type, so swapping them would still compile.
      return new GuideOverlayBinding((FrameLayout) rootView, btnNext, flBubble, guideRoot,
          ivGuideCharacter, llBubble, llNext, tvGuideText, tvGuideTitle, tvSkip);
    }
    // Example: if every id through llNext is found but tvGuideText is missing, id holds
    // R.id.tvGuideText, and tvGuideTitle and tvSkip are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
