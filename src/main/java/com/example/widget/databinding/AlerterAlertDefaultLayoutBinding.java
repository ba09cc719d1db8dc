/*
 * Binds the alert layout, which has a LinearLayout root, to typed references for two icon
 * containers, two icons, a progress bar and two text views. Callers either inflate the layout,
 * which hands the new root straight to bind, or pass an already inflated view to bind. bind looks
 * up each child by ID in a fixed order and throws on the first one it cannot find, so a returned
 * object never holds a null field. The constructor sets each field once, and the fields are final,
 * so the binding stays tied to the hierarchy it was built from.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlerterAlertDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final FrameLayout flRightIconContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AlerterAlertDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIconContainer, @NonNull FrameLayout flRightIconContainer,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull ProgressBar pbProgress, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flIconContainer = flIconContainer;
    this.flRightIconContainer = flRightIconContainer;
    this.ivIcon = ivIcon;
    this.ivRightIcon = ivRightIcon;
    this.pbProgress = pbProgress;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static AlerterAlertDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, and the root is
    // attached nowhere, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterAlertDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the inflater returns the layout's own root rather
    // than the parent, which bind casts and searches; when a parent is given, it only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.alerter_alert_default_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterAlertDefaultLayoutBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out of the block with its ID kept in id.
    int id;
    // Each ID is written to id just before its lookup, so a break always leaves the failing ID
    // there; if pbProgress is absent, the four views before it were found, id holds
    // R.id.pbProgress, and tvText and tvTitle are never searched.
    missingId: {
      id = R.id.flIconContainer;
      FrameLayout flIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIconContainer == null) {
        break missingId;
      }

      id = R.id.flRightIconContainer;
      FrameLayout flRightIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRightIconContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AlerterAlertDefaultLayoutBinding((LinearLayout) rootView, flIconContainer,
          flRightIconContainer, ivIcon, ivRightIcon, pbProgress, tvText, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, and it
    // throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of a null field, so the constructor never
    // receives a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
