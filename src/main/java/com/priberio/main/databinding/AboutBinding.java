/*
 * Holds typed references to the views of the about layout, so callers can reach them without their
 * own id lookups. Both inflate overloads build the tree from R.layout.about and pass its root to
 * bind. bind finds eleven required child views by id, stops at the first one that is absent and
 * throws. Otherwise it hands the root and all eleven views to the private constructor, which keeps
 * them in final fields for the binding's whole life.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLatestVersion;

  @NonNull
  public final LinearLayout aboutLlBottomView;

  @NonNull
  public final RelativeLayout aboutLlVersion;

  @NonNull
  public final RelativeLayout aboutRate;

  @NonNull
  public final ImageView ivAboutTitle;

  @NonNull
  public final RelativeLayout rlServicePolicy;

  @NonNull
  public final TextView settingTvLatestVersion;

  @NonNull
  public final TextView settingTvVersion;

  @NonNull
  public final View versionBottomLine;

  @NonNull
  public final View versionMiddleLine;

  @NonNull
  public final View versionTopLine;

  /**
   * Only bind calls this, after each argument has passed its null check, so every public field is
   * non-null once an instance exists.
   */
  private AboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutLatestVersion,
      @NonNull LinearLayout aboutLlBottomView, @NonNull RelativeLayout aboutLlVersion,
      @NonNull RelativeLayout aboutRate, @NonNull ImageView ivAboutTitle,
      @NonNull RelativeLayout rlServicePolicy, @NonNull TextView settingTvLatestVersion,
      @NonNull TextView settingTvVersion, @NonNull View versionBottomLine,
      @NonNull View versionMiddleLine, @NonNull View versionTopLine) {
    this.rootView = rootView;
    this.aboutLatestVersion = aboutLatestVersion;
    this.aboutLlBottomView = aboutLlBottomView;
    this.aboutLlVersion = aboutLlVersion;
    this.aboutRate = aboutRate;
    this.ivAboutTitle = ivAboutTitle;
    this.rlServicePolicy = rlServicePolicy;
    this.settingTvLatestVersion = settingTvLatestVersion;
    this.settingTvVersion = settingTvVersion;
    this.versionBottomLine = versionBottomLine;
    this.versionMiddleLine = versionMiddleLine;
    this.versionTopLine = versionTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, so the root, not the parent, is what bind receives; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the view that was not found and skips the remaining
    // lookups. For example, if about_rate is absent, the three lookups before it succeed, the next
    // seven never run, and the message names about_rate.
    missingId: {
      id = R.id.about_latest_version;
      RelativeLayout aboutLatestVersion = ViewBindings.findChildViewById(rootView, R.id.about_latest_version);
      if (aboutLatestVersion == null) {
        break missingId;
      }

      id = R.id.about_ll_bottom_view;
      LinearLayout aboutLlBottomView = ViewBindings.findChildViewById(rootView, R.id.about_ll_bottom_view);
      if (aboutLlBottomView == null) {
        break missingId;
      }

      id = R.id.about_ll_version;
      RelativeLayout aboutLlVersion = ViewBindings.findChildViewById(rootView, R.id.about_ll_version);
      if (aboutLlVersion == null) {
        break missingId;
      }

      id = R.id.about_rate;
      RelativeLayout aboutRate = ViewBindings.findChildViewById(rootView, R.id.about_rate);
      if (aboutRate == null) {
        break missingId;
      }

      id = R.id.iv_about_title;
      ImageView ivAboutTitle = ViewBindings.findChildViewById(rootView, R.id.iv_about_title);
      if (ivAboutTitle == null) {
        break missingId;
      }

      id = R.id.rl_service_policy;
      RelativeLayout rlServicePolicy = ViewBindings.findChildViewById(rootView, R.id.rl_service_policy);
      if (rlServicePolicy == null) {
        break missingId;
      }

      id = R.id.setting_tv_latest_version;
      TextView settingTvLatestVersion = ViewBindings.findChildViewById(rootView, R.id.setting_tv_latest_version);
      if (settingTvLatestVersion == null) {
        break missingId;
      }

      id = R.id.setting_tv_version;
      TextView settingTvVersion = ViewBindings.findChildViewById(rootView, R.id.setting_tv_version);
      if (settingTvVersion == null) {
        break missingId;
      }

      id = R.id.version_bottom_line;
      View versionBottomLine = ViewBindings.findChildViewById(rootView, R.id.version_bottom_line);
      if (versionBottomLine == null) {
        break missingId;
      }

      id = R.id.version_middle_line;
      View versionMiddleLine = ViewBindings.findChildViewById(rootView, R.id.version_middle_line);
      if (versionMiddleLine == null) {
        break missingId;
      }

      id = R.id.version_top_line;
      View versionTopLine = ViewBindings.findChildViewById(rootView, R.id.version_top_line);
      if (versionTopLine == null) {
        break missingId;
      }

      return new AboutBinding((LinearLayout) rootView, aboutLatestVersion, aboutLlBottomView,
          aboutLlVersion, aboutRate, ivAboutTitle, rlServicePolicy, settingTvLatestVersion,
          settingTvVersion, versionBottomLine, versionMiddleLine, versionTopLine);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows a readable
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
