/*
 * Binds the item_flow_tab layout, whose ConstraintLayout root holds three text views, into the
 * final fields tvHotFlag, tvPonitFlag and tvTabName. The inflate overloads inflate the root,
 * attach it to parent only when attachToParent is true, and hand it to bind. bind resolves the
 * three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.vi.nhe.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.discover.R;

public final class ItemFlowTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHotFlag;

  @NonNull
  public final TextView tvPonitFlag;

  @NonNull
  public final TextView tvTabName;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views already
   * checked against null.
   */
  private ItemFlowTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHotFlag,
      @NonNull TextView tvPonitFlag, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvHotFlag = tvHotFlag;
    this.tvPonitFlag = tvPonitFlag;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_hot_flag is present but tv_ponit_flag is missing, the second check breaks
    // with id set to R.id.tv_ponit_flag; tv_tab_name is never looked up, and that name goes into
    // the message.
    missingId: {
      id = R.id.tv_hot_flag;
      TextView tvHotFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvHotFlag == null) {
        break missingId;
      }

      id = R.id.tv_ponit_flag;
      TextView tvPonitFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPonitFlag == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemFlowTabBinding((ConstraintLayout) rootView, tvHotFlag, tvPonitFlag,
          tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
