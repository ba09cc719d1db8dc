/*
 * Binds the new_clip_vedio_dialog layout, whose root must be a RelativeLayout, to two Buttons, an
 * ImageView and an EditText. Both inflate overloads funnel into bind, which either returns a fully
 * populated instance or throws, naming the first required child it could not find.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class NewClipVedioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView clipItemIvThumbail;

  @NonNull
  public final EditText clipItemName;

  private NewClipVedioDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ImageView clipItemIvThumbail,
      @NonNull EditText clipItemName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clipItemIvThumbail = clipItemIvThumbail;
    this.clipItemName = clipItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClipVedioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClipVedioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching afterwards keeps root as the inflated
    // view, rather than the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.new_clip_vedio_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClipVedioDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is btn_cancel, btn_save, clip_item_iv_thumbail, clip_item_name. If both
      // buttons are missing, the message names btn_cancel only.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clip_item_iv_thumbail;
      ImageView clipItemIvThumbail = ViewBindings.findChildViewById(rootView, id);
      if (clipItemIvThumbail == null) {
        break missingId;
      }

      id = R.id.clip_item_name;
      EditText clipItemName = ViewBindings.findChildViewById(rootView, id);
      if (clipItemName == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a RelativeLayout; otherwise this throws
      // ClassCastException.
      return new NewClipVedioDialogBinding((RelativeLayout) rootView, btnCancel, btnSave,
          clipItemIvThumbail, clipItemName);
    }
    // id is the one whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
