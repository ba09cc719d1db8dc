/*
 * Inflates or wraps the popupwindow_search_history layout and exposes nine typed children under a
 * ConstraintLayout root. Those children are a constraint Group, an image view, a line view, a
 * RecyclerView and five text views. Both inflate overloads pass the tree to bind, which resolves
 * the children in a fixed order, stops at the first absent one and names it in the exception.
 * Otherwise it hands all nine to the private constructor in that same order. The resulting fields
 * are final and read directly by callers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.album.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDelAll;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtSugContent;

  @NonNull
  public final TextView txtSugTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order here must stay in step with the lookup order in bind and the final constructor
   * call there, or views would land in the wrong fields whenever their types match.
   */
  private PopupwindowSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEdit, @NonNull ImageView imgDel, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtDelAll, @NonNull TextView txtDone,
      @NonNull TextView txtSugContent, @NonNull TextView txtSugTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.groupEdit = groupEdit;
    this.imgDel = imgDel;
    this.line = line;
    this.recyclerView = recyclerView;
    this.txtDelAll = txtDelAll;
    this.txtDone = txtDone;
    this.txtSugContent = txtSugContent;
    this.txtSugTitle = txtSugTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static PopupwindowSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. A given parent only supplies layout params, and attachToParent
   * then triggers addView, which needs parent to be non-null.
   */
  @NonNull
  public static PopupwindowSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSearchHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups go from groupEdit to txtTitle. For example, if the first six are found but
    // txtSugContent is missing, id holds R.id.txtSugContent at the break, so txtSugTitle and
    // txtTitle are never searched.
    missingId: {
      id = R.id.groupEdit;
      // The Group is looked up like any other child because it is a View subclass. A view under
      // this id of another type makes the assignment throw ClassCastException.
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDelAll;
      TextView txtDelAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDelAll == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtSugContent;
      TextView txtSugContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSugContent == null) {
        break missingId;
      }

      id = R.id.txtSugTitle;
      TextView txtSugTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSugTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PopupwindowSearchHistoryBinding((ConstraintLayout) rootView, groupEdit, imgDel,
          line, recyclerView, txtDelAll, txtDone, txtSugContent, txtSugTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
