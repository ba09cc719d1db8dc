/*
 * Binds the dialog_feedback_down layout, whose ConstraintLayout root also serves as the
 * fragmentContainer field. inflate creates the tree and passes its root to bind. bind looks up
 * eight children in order, from btn_feedback through txt_content3. It builds the holder only when
 * all are found; otherwise it throws, naming the first missing id.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.assistant.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogFeedbackDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFeedback;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSub;

  /**
   * A ConstraintLayout Barrier, which takes its position from the views it references; bind
   * requires it like any other child.
   */
  @NonNull
  public final Barrier top;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContent2;

  @NonNull
  public final TextView txtContent3;

  /**
   * Private; bind is the only caller and passes only views that passed their null checks.
   */
  private DialogFeedbackDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFeedback, @NonNull ConstraintLayout fragmentContainer,
      @NonNull ImageView img, @NonNull TextView title, @NonNull TextView titleSub,
      @NonNull Barrier top, @NonNull TextView txtContent1, @NonNull TextView txtContent2,
      @NonNull TextView txtContent3) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.fragmentContainer = fragmentContainer;
    this.img = img;
    this.title = title;
    this.titleSub = titleSub;
    this.top = top;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtContent3 = txtContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the single addView call below, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.dialog_feedback_down, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackDownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, and id keeps the failing id
    // for the error message.
    missingId: {
      id = R.id.btn_feedback;
      TextView btnFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so no null check is needed. This fails only
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_sub;
      TextView titleSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSub == null) {
        break missingId;
      }

      id = R.id.top;
      Barrier top = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_content1;
      TextView txtContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_content2;
      TextView txtContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txt_content3;
      TextView txtContent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent3 == null) {
        break missingId;
      }

      return new DialogFeedbackDownBinding((ConstraintLayout) rootView, btnFeedback,
          fragmentContainer, img, title, titleSub, top, txtContent1, txtContent2, txtContent3);
    }
    // Example: if every lookup through top succeeds but txt_content1 is missing, id is
    // R.id.txt_content1 and its full resource name ends the message; txt_content2 and txt_content3
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
