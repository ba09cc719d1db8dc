/*
 * Wraps the fragment_event_list_ai_status_2026 layout: inflate builds the view tree, and bind
 * looks up seven required children in order before calling the private constructor. It uses the
 * same fl_empty_bottom_ads and tv_tips ids and the same root cast as
 * FragmentEventListAiStatusBinding, and adds a LinearLayout and four more TextViews whose ids are
 * camel case. The first missing view ends bind with a NullPointerException that names its id.
 */
package com.vi.nhe.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.album.R;

public final class FragmentEventListAiStatus2026Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEmptyBottomAds;

  /**
   * The root itself, cast rather than looked up, because findChildViewById only searches below the
   * root.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final LinearLayout llServiceUpgrade;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvKnowService;

  @NonNull
  public final TextView tvOpenCloudRecord;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpgradeText;

  private FragmentEventListAiStatus2026Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEmptyBottomAds, @NonNull ConstraintLayout layRoot,
      @NonNull LinearLayout llServiceUpgrade, @NonNull TextView tvKnowMore,
      @NonNull TextView tvKnowService, @NonNull TextView tvOpenCloudRecord, @NonNull TextView tvTips,
      @NonNull TextView tvUpgradeText) {
    this.rootView = rootView;
    this.flEmptyBottomAds = flEmptyBottomAds;
    this.layRoot = layRoot;
    this.llServiceUpgrade = llServiceUpgrade;
    this.tvKnowMore = tvKnowMore;
    this.tvKnowService = tvKnowService;
    this.tvOpenCloudRecord = tvOpenCloudRecord;
    this.tvTips = tvTips;
    this.tvUpgradeText = tvUpgradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListAiStatus2026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListAiStatus2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView, and
    // then only if attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_list_ai_status_2026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListAiStatus2026Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_empty_bottom_ads;
      FrameLayout flEmptyBottomAds = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyBottomAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; this check comes
      // after fl_empty_bottom_ads was found.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.llServiceUpgrade;
      LinearLayout llServiceUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llServiceUpgrade == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvKnowService;
      TextView tvKnowService = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowService == null) {
        break missingId;
      }

      id = R.id.tvOpenCloudRecord;
      TextView tvOpenCloudRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloudRecord == null) {
        break missingId;
      }

      // This id is snake case while its neighbours are camel case; each R.id name here must match
      // the layout's id exactly, or the lookup returns null.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUpgradeText;
      TextView tvUpgradeText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeText == null) {
        break missingId;
      }

      return new FragmentEventListAiStatus2026Binding((ConstraintLayout) rootView, flEmptyBottomAds,
          layRoot, llServiceUpgrade, tvKnowMore, tvKnowService, tvOpenCloudRecord, tvTips,
          tvUpgradeText);
    }
    // Reports the id of the first lookup that failed. For example, if tvKnowService is missing,
    // fl_empty_bottom_ads, llServiceUpgrade and tvKnowMore were found and the message names
    // tvKnowService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
