/*
 * Gives typed access to the avatar image and welcome text of the item_welcome_message layout,
 * whose root is a ConstraintLayout. Both inflate overloads pass the new root to bind. bind checks
 * the two children and builds the holder only when both exist; otherwise it throws
 * NullPointerException naming the missing view.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWelcomeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textWelcome;

  private ItemWelcomeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAvatar, @NonNull TextView textWelcome) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the welcome item as the returned root. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeMessageBinding bind(@NonNull View rootView) {
    int id;
    // The avatar is searched first. If it is missing, id still holds image_avatar and text_welcome
    // is never looked up.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemWelcomeMessageBinding((ConstraintLayout) rootView, imageAvatar, textWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
