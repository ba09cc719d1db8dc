/*
 * Holds typed references to the views of fragment_country: a show-list check box, two guidelines,
 * two images, a country RecyclerView, a continue button, country-name and tip texts, and a
 * divider. inflate inflates the layout unattached, optionally adds it to the parent, then calls
 * bind. bind looks up each child by id and throws a NullPointerException naming the first missing
 * one. clRoot is not looked up: it is the root itself, so clRoot and getRoot() return the same
 * object.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class FragmentCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShowList;

  /**
   * The same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvCountryList;

  /**
   * Typed as Button, so the view at tv_continue must be a Button or a subclass of it, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button tvContinue;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvTip;

  /**
   * Plain View, so any view type is accepted at v_account_divider.
   */
  @NonNull
  public final View vAccountDivider;

  private FragmentCountryBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbShowList,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView iv, @NonNull ImageView ivLogo, @NonNull RecyclerView rvCountryList,
      @NonNull Button tvContinue, @NonNull TextView tvCountryName, @NonNull TextView tvTip,
      @NonNull View vAccountDivider) {
    this.rootView = rootView;
    this.cbShowList = cbShowList;
    this.clRoot = clRoot;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.iv = iv;
    this.ivLogo = ivLogo;
    this.rvCountryList = rvCountryList;
    this.tvContinue = tvContinue;
    this.tvCountryName = tvCountryName;
    this.tvTip = tvTip;
    this.vAccountDivider = vAccountDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_show_list;
      CheckBox cbShowList = ViewBindings.findChildViewById(rootView, id);
      if (cbShowList == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root's own id would never be
      // found that way. The root is taken directly by casting the incoming view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_country_list;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      Button tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_account_divider;
      View vAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAccountDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clRoot, so both fields point to one
      // view.
      return new FragmentCountryBinding((ConstraintLayout) rootView, cbShowList, clRoot, glEnd,
          glStart, iv, ivLogo, rvCountryList, tvContinue, tvCountryName, tvTip, vAccountDivider);
    }
    // Reached only through a break. id holds the lookup that came back null. For example, without
    // v_account_divider the message ends in id/v_account_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
