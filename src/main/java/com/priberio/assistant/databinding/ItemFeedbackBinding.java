/*
 * Gives typed access to the thumbs-up and thumbs-down buttons and the text line of the
 * item_feedback layout. It is used alone through inflate, or nested when ItemAgentMessageBinding
 * passes its layout_feedback view to bind. bind checks the three children and throws
 * NullPointerException with the missing one's name. The layoutFeedback field is the root itself.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnThumbsDown;

  @NonNull
  public final ImageView btnThumbsUp;

  /**
   * The same object as rootView, typed as LinearLayout, because bind takes it from the root
   * instead of searching.
   */
  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final TextView lineFeedback;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnThumbsDown,
      @NonNull ImageView btnThumbsUp, @NonNull LinearLayout layoutFeedback,
      @NonNull TextView lineFeedback) {
    this.rootView = rootView;
    this.btnThumbsDown = btnThumbsDown;
    this.btnThumbsUp = btnThumbsUp;
    this.layoutFeedback = layoutFeedback;
    this.lineFeedback = lineFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row's own root, not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The id of each search is recorded first, so a break leaves the failing id for the message.
    missingId: {
      id = R.id.btn_thumbs_down;
      ImageView btnThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbsDown == null) {
        break missingId;
      }

      id = R.id.btn_thumbs_up;
      ImageView btnThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbsUp == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root is taken as layoutFeedback and cast. A
      // root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout layoutFeedback = (LinearLayout) rootView;

      id = R.id.line_feedback;
      TextView lineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lineFeedback == null) {
        break missingId;
      }

      // rootView and layoutFeedback are passed as the same view, once under each name.
      return new ItemFeedbackBinding((LinearLayout) rootView, btnThumbsDown, btnThumbsUp,
          layoutFeedback, lineFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
