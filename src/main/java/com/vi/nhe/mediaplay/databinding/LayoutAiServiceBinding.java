/*
 * Holds the views of the layout_ai_service layout: four FrameLayouts and four ImageViews, each
 * named daily, pet, record or remind, under a LinearLayout root. The inflate methods create the
 * tree without attaching it, attach it by hand if asked, and pass it to bind. bind looks up all
 * eight ids in turn, the four FrameLayouts first and then the four ImageViews, and throws a
 * NullPointerException naming the first one it fails to find.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vi.nhe.mediaplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAiServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDaily;

  @NonNull
  public final FrameLayout flPet;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final FrameLayout flRemind;

  @NonNull
  public final ImageView ivDaily;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRemind;

  private LayoutAiServiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDaily,
      @NonNull FrameLayout flPet, @NonNull FrameLayout flRecord, @NonNull FrameLayout flRemind,
      @NonNull ImageView ivDaily, @NonNull ImageView ivPet, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRemind) {
    this.rootView = rootView;
    this.flDaily = flDaily;
    this.flPet = flPet;
    this.flRecord = flRecord;
    this.flRemind = flRemind;
    this.ivDaily = ivDaily;
    this.ivPet = ivPet;
    this.ivRecord = ivRecord;
    this.ivRemind = ivRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiServiceBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.fl_daily;
      FrameLayout flDaily = ViewBindings.findChildViewById(rootView, id);
      if (flDaily == null) {
        break missingId;
      }

      id = R.id.fl_pet;
      FrameLayout flPet = ViewBindings.findChildViewById(rootView, id);
      if (flPet == null) {
        break missingId;
      }

      id = R.id.fl_record;
      FrameLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.fl_remind;
      FrameLayout flRemind = ViewBindings.findChildViewById(rootView, id);
      if (flRemind == null) {
        break missingId;
      }

      id = R.id.iv_daily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.iv_pet;
      ImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eight views were found.
      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Since the FrameLayouts and the ImageViews each
      // share a type, swapping two would compile but bind the wrong views.
      return new LayoutAiServiceBinding((LinearLayout) rootView, flDaily, flPet, flRecord, flRemind,
          ivDaily, ivPet, ivRecord, ivRemind);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
