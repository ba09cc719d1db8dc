/*
 * Gives typed access to the twenty-one child views of the smart reminder edit layout, among them
 * an AppCompatEditText, labels, and FrameLayout and LinearLayout containers. inflate turns
 * R.layout.activity_smart_reminder_edit into a view tree and forwards its root to bind. bind looks
 * up each id once, in a fixed order, and constructs the binding only if none is missing. A missing
 * id ends bind with a NullPointerException carrying that id's resource name, so no partly filled
 * instance can exist. Fields are final and set once, and getRoot returns the root passed to bind.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bradevio.landalix.setting.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySmartReminderEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view with id et_content must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flInit;

  @NonNull
  public final FrameLayout flstory;

  /**
   * Only a positioning aid for ConstraintLayout, but required all the same: removing it makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInit;

  @NonNull
  public final ImageView ivstory;

  @NonNull
  public final LinearLayout llInit;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llStory;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titleTask;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvstory;

  /**
   * Parameter order matches the argument order in bind. Many parameters share the type TextView,
   * so swapping two of them would still compile and wire the wrong view into a field.
   */
  private ActivitySmartReminderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout flInit,
      @NonNull FrameLayout flstory, @NonNull Guideline guideline50, @NonNull ImageView ivBack,
      @NonNull ImageView ivInit, @NonNull ImageView ivstory, @NonNull LinearLayout llInit,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llStory,
      @NonNull RelativeLayout rlTitle, @NonNull TextView titleTask, @NonNull TextView titleTime,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvInit, @NonNull TextView tvSave, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvstory) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flInit = flInit;
    this.flstory = flstory;
    this.guideline50 = guideline50;
    this.ivBack = ivBack;
    this.ivInit = ivInit;
    this.ivstory = ivstory;
    this.llInit = llInit;
    this.llInput = llInput;
    this.llStory = llStory;
    this.rlTitle = rlTitle;
    this.titleTask = titleTask;
    this.titleTime = titleTime;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvInit = tvInit;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvstory = tvstory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySmartReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root even when parent is
    // non-null; the root is then added by hand only if asked.
    View root = inflater.inflate(R.layout.activity_smart_reminder_edit, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartReminderEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The twenty-one lookups run in this order and stop at the first null. If tv_date and tvSave
    // were both absent, only tv_date would be named.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // This id is camel-case flInit, while ll_init below is snake-case. Both spellings occur in
      // this layout, so each lookup must use the exact id.
      id = R.id.flInit;
      FrameLayout flInit = ViewBindings.findChildViewById(rootView, id);
      if (flInit == null) {
        break missingId;
      }

      id = R.id.flstory;
      FrameLayout flstory = ViewBindings.findChildViewById(rootView, id);
      if (flstory == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInit;
      ImageView ivInit = ViewBindings.findChildViewById(rootView, id);
      if (ivInit == null) {
        break missingId;
      }

      id = R.id.ivstory;
      ImageView ivstory = ViewBindings.findChildViewById(rootView, id);
      if (ivstory == null) {
        break missingId;
      }

      // Field llInit comes from the snake-case id ll_init, unlike flInit and ivInit, whose ids
      // match their field names.
      id = R.id.ll_init;
      LinearLayout llInit = ViewBindings.findChildViewById(rootView, id);
      if (llInit == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_story;
      LinearLayout llStory = ViewBindings.findChildViewById(rootView, id);
      if (llStory == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleTask;
      TextView titleTask = ViewBindings.findChildViewById(rootView, id);
      if (titleTask == null) {
        break missingId;
      }

      id = R.id.titleTime;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvInit;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lower-case tvstory, like flstory and ivstory, differs from llStory, whose id is ll_story.
      id = R.id.tvstory;
      TextView tvstory = ViewBindings.findChildViewById(rootView, id);
      if (tvstory == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a missing child is reported ahead
      // of a wrong root type.
      return new ActivitySmartReminderEditBinding((ConstraintLayout) rootView, etContent, flInit,
          flstory, guideline50, ivBack, ivInit, ivstory, llInit, llInput, llStory, rlTitle,
          titleTask, titleTime, tvCount, tvDate, tvDelete, tvInit, tvSave, tvTime, tvTitle, tvstory);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
