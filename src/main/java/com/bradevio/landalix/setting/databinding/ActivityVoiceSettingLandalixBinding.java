/*
 * View binding for activity_voice_setting_landalix. bind finds the back image, the doll image, the
 * title bar and the save text by ID and keeps them with the root ConstraintLayout; both inflate
 * overloads end in bind. Lookups run in field order and stop at the first ID not found. That ID is
 * named in a NullPointerException, so a binding is never created with a null view.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.landalix.setting.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views with IDs in activity_voice_setting_landalix (root: ConstraintLayout).
 */
public final class ActivityVoiceSettingLandalixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSave;

  private ActivityVoiceSettingLandalixBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivDoll, @NonNull RelativeLayout rlTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDoll = ivDoll;
    this.rlTitle = rlTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSettingLandalixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSettingLandalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. When attachToParent is true, it
    // is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_voice_setting_landalix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSettingLandalixBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id then holds the ID that failed: if the
    // doll image is missing, the back image has been found and the error names iv_doll.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // All four views exist at this point; the root is cast, so the layout's root must be a
      // ConstraintLayout.
      return new ActivityVoiceSettingLandalixBinding((ConstraintLayout) rootView, ivBack, ivDoll, rlTitle, tvSave);
    }
    // Looks up the full name of the missing ID to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
