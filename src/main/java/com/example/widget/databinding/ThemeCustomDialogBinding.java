/*
 * Binds the themed dialog layout, a LinearLayout root holding ten required children: text views,
 * two buttons, two close images, nested layouts and a divider. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves every child in a
 * fixed order and builds the instance only if all are present. The first one it cannot find ends
 * the search with an exception naming that id.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.R;

public final class ThemeCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and assigned once in the private constructor, so a binding always refers
   * to the views found at bind time.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final ImageView imgCloseOut;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private ThemeCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull LinearLayout content,
      @NonNull View dividerRight, @NonNull ImageView imgCloseOut,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llDialogBg, @NonNull TextView message,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.dividerRight = dividerRight;
    this.imgCloseOut = imgCloseOut;
    this.ivDialogClose = ivDialogClose;
    this.llDialogBg = llDialogBg;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only contributes layout params, and bind receives
    // the dialog root itself.
    View root = inflater.inflate(R.layout.theme_custom_dialog, parent, false);
    // addView is invoked on parent, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeCustomDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order: bottom, content, divider_right, imgCloseOut, iv_dialog_close,
    // ll_dialog_bg, message, negativeButton, positiveButton, title. For example, if message and
    // title are both absent, the first six lookups succeed and the block breaks at message. Only
    // that name is reported.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_right;
      // The divider is typed as plain View, so any view class with this id is accepted.
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.imgCloseOut;
      ImageView imgCloseOut = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOut == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // Each lookup is cast to its declared type on assignment, so a non-Button view with this id
      // throws ClassCastException rather than breaking out.
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all ten lookups return non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ThemeCustomDialogBinding((LinearLayout) rootView, bottom, content, dividerRight,
          imgCloseOut, ivDialogClose, llDialogBg, message, negativeButton, positiveButton, title);
    }
    // id holds the first id in lookup order that was not found, so exactly one missing view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
