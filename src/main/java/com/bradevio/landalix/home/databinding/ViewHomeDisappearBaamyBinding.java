/*
 * Binds the view_home_disappear_baamy layout: inflate creates the view tree, and bind looks up its
 * five required children. bind returns a binding only when all of them are found and otherwise
 * throws with the first missing id. FragmentHomeLandalixBinding also calls bind directly on an
 * included copy of this layout, so bind must work on a root it did not inflate.
 */
package com.bradevio.landalix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bradevio.landalix.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the view_home_disappear_baamy layout, also bound as an include by
 * FragmentHomeLandalixBinding. Its root must be a ConstraintLayout.
 */
public final class ViewHomeDisappearBaamyBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of any other type ends bind with ClassCastException
   * after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFind;

  private ViewHomeDisappearBaamyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideline,
      @NonNull Guideline guideline60, @NonNull TextView tvContent, @NonNull TextView tvFind) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.guideline = guideline;
    this.guideline60 = guideline60;
    this.tvContent = tvContent;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDisappearBaamyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView does it afterwards when asked, which needs a non-null
   * parent. Otherwise parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static ViewHomeDisappearBaamyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_disappear_baamy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cl_content, guideline, guideline60, tv_content and tv_find in that order; since id is
   * set before each lookup, the break leaves it on the failing one. If guideline is missing, the
   * message names guideline and guideline60 is never looked up.
   */
  @NonNull
  public static ViewHomeDisappearBaamyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      return new ViewHomeDisappearBaamyBinding((ConstraintLayout) rootView, clContent, guideline,
          guideline60, tvContent, tvFind);
    }
    // The name lookup happens only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
