/*
 * Holds typed references to the eleven required children of the item_message_ai_search layout: a
 * ConstraintLayout Group, one ImageView and nine TextViews. inflate creates the view tree and
 * delegates to bind, which resolves each id in field order and throws on the first one missing, so
 * every field of a returned binding is non-null. Because nine fields share the TextView type,
 * correctness rests on each lookup pairing the right id with the right variable and on the
 * constructor arguments keeping the order of its parameters.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageAiSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group draws nothing itself; setting its visibility applies to the views it references in the
   * layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupFeedback;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDebugInfo;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtFeedbackBad;

  @NonNull
  public final TextView txtFeedbackWell;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTime;

  /**
   * Nine parameters are TextView, so swapping two of them still compiles; the call in bind must
   * keep this exact parameter order.
   */
  private ItemMessageAiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFeedback, @NonNull ImageView img, @NonNull TextView txtDebugInfo,
      @NonNull TextView txtDesc, @NonNull TextView txtFeedback, @NonNull TextView txtFeedbackBad,
      @NonNull TextView txtFeedbackWell, @NonNull TextView txtName, @NonNull TextView txtSummary,
      @NonNull TextView txtTag, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.groupFeedback = groupFeedback;
    this.img = img;
    this.txtDebugInfo = txtDebugInfo;
    this.txtDesc = txtDesc;
    this.txtFeedback = txtFeedback;
    this.txtFeedbackBad = txtFeedbackBad;
    this.txtFeedbackWell = txtFeedbackWell;
    this.txtName = txtName;
    this.txtSummary = txtSummary;
    this.txtTag = txtTag;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are derived and nothing is attached.
   */
  @NonNull
  public static ItemMessageAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned for binding; attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_message_ai_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAiSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // groupFeedback is checked first and the other ten follow in field order; the first null
      // stops the scan and its id is reported.
      id = R.id.groupFeedback;
      Group groupFeedback = ViewBindings.findChildViewById(rootView, id);
      if (groupFeedback == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // A TextView under this id is still required, so the layout must contain it even when its
      // text is left unused.
      id = R.id.txtDebugInfo;
      TextView txtDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugInfo == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtFeedbackBad;
      TextView txtFeedbackBad = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackBad == null) {
        break missingId;
      }

      id = R.id.txtFeedbackWell;
      TextView txtFeedbackWell = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackWell == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txtTag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Arguments map one to one onto the constructor parameters; the cast requires a
      // ConstraintLayout root.
      return new ItemMessageAiSearchBinding((ConstraintLayout) rootView, groupFeedback, img,
          txtDebugInfo, txtDesc, txtFeedback, txtFeedbackBad, txtFeedbackWell, txtName, txtSummary,
          txtTag, txtTime);
    }
    // The recorded id is converted to its resource name so the exception names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
