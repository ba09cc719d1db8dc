/*
 * Provides typed handles to the views in fragment_about_landalix: one LinearLayout and seven
 * TextViews under a ConstraintLayout root. The three-argument inflate uses the parent only for
 * layout params unless attachToParent is true. bind then checks the IDs in field order and either
 * returns a fully populated instance or throws NullPointerException naming the first missing ID.
 * Nothing is cached, so each call builds a new binding over whatever tree it is given.
 */
package com.bradevio.landalix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.home.R;

/**
 * Binds fragment_about_landalix. All eight child views below must be present in the inflated tree,
 * and renaming an ID in the layout requires the matching change here.
 */
public final class FragmentAboutLandalixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvUpgradeNow;

  private FragmentAboutLandalixBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAbout, @NonNull TextView tvAbout, @NonNull TextView tvFaq,
      @NonNull TextView tvHelp, @NonNull TextView tvRemove, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvStory, @NonNull TextView tvUpgradeNow) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.tvAbout = tvAbout;
    this.tvFaq = tvFaq;
    this.tvHelp = tvHelp;
    this.tvRemove = tvRemove;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvStory = tvStory;
    this.tvUpgradeNow = tvUpgradeNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutLandalixBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot to a container or set it as content
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutLandalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_landalix, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutLandalixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, which is what lets the code after the block report the
    // exact view that was missing.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The lookup uses the layout ID exactly as it is spelled, so renaming it in XML to any other
      // form breaks this line at build time.
      id = R.id.tv_serviceAgreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      // This ID is tvUpgradeNow with no underscore, unlike most of its siblings, so a search for
      // tv_upgrade_now will not find it.
      id = R.id.tvUpgradeNow;
      TextView tvUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNow == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentAboutLandalixBinding((ConstraintLayout) rootView, llAbout, tvAbout, tvFaq,
          tvHelp, tvRemove, tvServiceAgreement, tvStory, tvUpgradeNow);
    }
    // A missing view is reported as NullPointerException, not as a resource exception, so callers
    // catching other types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
