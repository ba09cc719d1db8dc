/*
 * Binds the rename_dialog layout, a LinearLayout root holding a single EditTextWithBottomLine for
 * the new name, so callers can inflate it and read that field directly. bind fails with a
 * NullPointerException naming the id if the input view is absent.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;
import com.example.widget.EditTextWithBottomLine.EditTextWithBottomLine;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithBottomLine renameDlgInputNewName;

  private RenameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithBottomLine renameDlgInputNewName) {
    this.rootView = rootView;
    this.renameDlgInputNewName = renameDlgInputNewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; when asked, the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rename_dlg_input_new_name;
      EditTextWithBottomLine renameDlgInputNewName = ViewBindings.findChildViewById(rootView, id);
      if (renameDlgInputNewName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since getRoot returns that type; any other top view fails
      // this cast.
      return new RenameDialogBinding((LinearLayout) rootView, renameDlgInputNewName);
    }
    // With a single lookup, id can only be R.id.rename_dlg_input_new_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
