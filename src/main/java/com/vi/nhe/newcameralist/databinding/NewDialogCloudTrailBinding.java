/*
 * Binds the views of the new_dialog_cloud_trail layout to typed public final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up ten child ids in a fixed
 * order, casts each view to its declared type and passes them all to the private constructor. A
 * missing view makes bind throw before construction, so no instance ever holds a null view, and
 * getRoot returns the ConstraintLayout root for the caller to display.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.newcameralist.R;

public final class NewDialogCloudTrailBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, cast to ConstraintLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final View guidelineTop;

  @NonNull
  public final TextView middleIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentSub;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private NewDialogCloudTrailBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView btnClose, @NonNull TextView btnRenew, @NonNull View guidelineTop,
      @NonNull TextView middleIcon, @NonNull ImageView topIcon, @NonNull TextView txtContent,
      @NonNull TextView txtContentSub, @NonNull TextView txtTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnRenew = btnRenew;
    this.guidelineTop = guidelineTop;
    this.middleIcon = middleIcon;
    this.topIcon = topIcon;
    this.txtContent = txtContent;
    this.txtContentSub = txtContentSub;
    this.txtTitle = txtTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogCloudTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached; the
    // caller adds it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogCloudTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit its type.
    // attachToRoot stays false because with true the inflater returns the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.new_dialog_cloud_trail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogCloudTrailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      TextView btnRenew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      View guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.middleIcon;
      TextView middleIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (middleIcon == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContentSub;
      TextView txtContentSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentSub == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; each cast
      // above likewise throws if the view under that id has another type.
      return new NewDialogCloudTrailBinding((ConstraintLayout) rootView, bg, btnClose, btnRenew,
          guidelineTop, middleIcon, topIcon, txtContent, txtContentSub, txtTitle, viewBottom);
    }
    // id still holds the failed lookup. For example, if bg and btnClose were both absent, bg is
    // checked first, so id is R.id.bg and the message carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
