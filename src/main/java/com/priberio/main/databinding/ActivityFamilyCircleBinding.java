/*
 * Gives typed access to the children of the family-circle screen layout, including a nested
 * binding for its header. inflate builds the view tree and delegates to bind, which resolves every
 * required child by id under the given root. bind either returns a complete instance or throws,
 * naming the first id it could not find. The header's own children are bound by that nested
 * binding, not here.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appearsPeopleRv;

  @NonNull
  public final RadioGroup categoryRg;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton familyRb;

  /**
   * Holds the nested binding built from the header view, not the raw view; callers reach the
   * header's children through it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding header;

  @NonNull
  public final CheckBox ivSort;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView tvTip;

  private ActivityFamilyCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appearsPeopleRv, @NonNull RadioGroup categoryRg,
      @NonNull View divider, @NonNull RadioButton familyRb,
      @NonNull CommonHeaderLayoutBinding header, @NonNull CheckBox ivSort,
      @NonNull LinearLayout llMiddle, @NonNull TextView noDataTv, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.appearsPeopleRv = appearsPeopleRv;
    this.categoryRg = categoryRg;
    this.divider = divider;
    this.familyRb = familyRb;
    this.header = header;
    this.ivSort = ivSort;
    this.llMiddle = llMiddle;
    this.noDataTv = noDataTv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added by hand only when attachToParent is true; that
    // path calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.activity_family_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCircleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the missing child's id for the
    // message after the block.
    missingId: {
      id = R.id.appears_people_rv;
      RecyclerView appearsPeopleRv = ViewBindings.findChildViewById(rootView, id);
      if (appearsPeopleRv == null) {
        break missingId;
      }

      id = R.id.category_rg;
      RadioGroup categoryRg = ViewBindings.findChildViewById(rootView, id);
      if (categoryRg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.family_rb;
      RadioButton familyRb = ViewBindings.findChildViewById(rootView, id);
      if (familyRb == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because its children are resolved by the nested binding on the
      // next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the four earlier ids are found, and before the iv_sort lookup.
      CommonHeaderLayoutBinding headerBinding = CommonHeaderLayoutBinding.bind(header);

      id = R.id.iv_sort;
      CheckBox ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Casting the root here throws if the layout's
      // top view is not a ConstraintLayout.
      return new ActivityFamilyCircleBinding((ConstraintLayout) rootView, appearsPeopleRv,
          categoryRg, divider, familyRb, headerBinding, ivSort, llMiddle, noDataTv, tvTip);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
