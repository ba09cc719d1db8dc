/*
 * Wraps the inflated fragment_home_landalix view tree in one object whose fields point straight at
 * its views, so callers skip repeated id lookups. Both inflate overloads end in bind, which
 * resolves every id under the root in a fixed order. For the two included sub-layouts, bind hands
 * the found include root to that layout's own bind and keeps the nested binding it returns. The
 * object is built only once every lookup has succeeded, and the first failed lookup ends bind with
 * an exception naming that id.
 */
package com.bradevio.landalix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bradevio.landalix.home.R;
import com.bradevio.landalix.home.ui.BaammyBatterySignalView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_home_landalix layout. The constructor is private, so instances
 * come only from bind, and every public field is non-null once built.
 */
public final class FragmentHomeLandalixBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to FrameLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBaammyExist;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final FrameLayout flDailyReport;

  @NonNull
  public final FrameLayout flPersonal;

  @NonNull
  public final Guideline guideline50;

  /**
   * Not a view but the nested binding of the included layout_baammy_disappear, built by
   * ViewHomeDisappearBaamyBinding.bind from the include's root; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ViewHomeDisappearBaamyBinding layoutBaammyDisappear;

  /**
   * Nested binding for the layout_baammy_exist include, built the same way through
   * ViewHomeExistBaamyBinding.bind.
   */
  @NonNull
  public final ViewHomeExistBaamyBinding layoutBaammyExist;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final RelativeLayout rlBlue;

  @NonNull
  public final ScrollView slBaammyExist;

  @NonNull
  public final TextView tvAlwaysListen;

  @NonNull
  public final TextView tvKonw;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPressListen;

  @NonNull
  public final TextView tvSmart;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvSubScription;

  @NonNull
  public final BaammyBatterySignalView viewBatterySignal;

  /**
   * Only stores references; all checking has already been done in bind, which passes the views in
   * the order the fields are declared.
   */
  private FragmentHomeLandalixBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBaammyExist, @NonNull ConstraintLayout clCard,
      @NonNull FrameLayout flDailyReport, @NonNull FrameLayout flPersonal,
      @NonNull Guideline guideline50, @NonNull ViewHomeDisappearBaamyBinding layoutBaammyDisappear,
      @NonNull ViewHomeExistBaamyBinding layoutBaammyExist, @NonNull LinearLayout llDaily,
      @NonNull RelativeLayout rlBlue, @NonNull ScrollView slBaammyExist,
      @NonNull TextView tvAlwaysListen, @NonNull TextView tvKonw, @NonNull TextView tvMode,
      @NonNull TextView tvPressListen, @NonNull TextView tvSmart, @NonNull TextView tvSpeak,
      @NonNull TextView tvSubScription, @NonNull BaammyBatterySignalView viewBatterySignal) {
    this.rootView = rootView;
    this.clBaammyExist = clBaammyExist;
    this.clCard = clCard;
    this.flDailyReport = flDailyReport;
    this.flPersonal = flPersonal;
    this.guideline50 = guideline50;
    this.layoutBaammyDisappear = layoutBaammyDisappear;
    this.layoutBaammyExist = layoutBaammyExist;
    this.llDaily = llDaily;
    this.rlBlue = rlBlue;
    this.slBaammyExist = slBaammyExist;
    this.tvAlwaysListen = tvAlwaysListen;
    this.tvKonw = tvKonw;
    this.tvMode = tvMode;
    this.tvPressListen = tvPressListen;
    this.tvSmart = tvSmart;
    this.tvSpeak = tvSpeak;
    this.tvSubScription = tvSubScription;
    this.viewBatterySignal = viewBatterySignal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent LayoutParams to apply
   * to and nothing is attached; attaching the result is left to the caller.
   */
  @NonNull
  public static FragmentHomeLandalixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets LayoutParams generated by it;
   * attaching is always done here by addView rather than by the inflater. When attachToParent is
   * true, parent must be non-null, or addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentHomeLandalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_landalix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in the order written below. id is assigned before every lookup, so
   * when a lookup returns null the break leaves id holding exactly the id that failed. Example: if
   * cl_baammy_exist and cl_card are present but fl_daily_report is absent, the first two lookups
   * pass, id becomes R.id.fl_daily_report, the third returns null, and the exception names
   * fl_daily_report; later ids are not checked.
   */
  @NonNull
  public static FragmentHomeLandalixBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.cl_baammy_exist;
      ConstraintLayout clBaammyExist = ViewBindings.findChildViewById(rootView, id);
      if (clBaammyExist == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.fl_daily_report;
      FrameLayout flDailyReport = ViewBindings.findChildViewById(rootView, id);
      if (flDailyReport == null) {
        break missingId;
      }

      id = R.id.fl_personal;
      FrameLayout flPersonal = ViewBindings.findChildViewById(rootView, id);
      if (flPersonal == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.layout_baammy_disappear;
      // The include is found by its own id as a plain View, then bound as a whole; a view missing
      // inside it makes that nested bind throw with its own id instead of the message built here.
      View layoutBaammyDisappear = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaammyDisappear == null) {
        break missingId;
      }
      ViewHomeDisappearBaamyBinding binding_layoutBaammyDisappear = ViewHomeDisappearBaamyBinding.bind(layoutBaammyDisappear);

      id = R.id.layout_baammy_exist;
      View layoutBaammyExist = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaammyExist == null) {
        break missingId;
      }
      ViewHomeExistBaamyBinding binding_layoutBaammyExist = ViewHomeExistBaamyBinding.bind(layoutBaammyExist);

      id = R.id.ll_daily;
      LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
      if (llDaily == null) {
        break missingId;
      }

      id = R.id.rl_blue;
      RelativeLayout rlBlue = ViewBindings.findChildViewById(rootView, id);
      if (rlBlue == null) {
        break missingId;
      }

      id = R.id.sl_baammy_exist;
      ScrollView slBaammyExist = ViewBindings.findChildViewById(rootView, id);
      if (slBaammyExist == null) {
        break missingId;
      }

      id = R.id.tv_always_listen;
      TextView tvAlwaysListen = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysListen == null) {
        break missingId;
      }

      id = R.id.tv_konw;
      TextView tvKonw = ViewBindings.findChildViewById(rootView, id);
      if (tvKonw == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_press_listen;
      TextView tvPressListen = ViewBindings.findChildViewById(rootView, id);
      if (tvPressListen == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = R.id.tv_subScription;
      TextView tvSubScription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScription == null) {
        break missingId;
      }

      id = R.id.view_battery_signal;
      BaammyBatterySignalView viewBatterySignal = ViewBindings.findChildViewById(rootView, id);
      if (viewBatterySignal == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. A root that is not a FrameLayout fails here
      // with ClassCastException, not with the missing-view message.
      return new FragmentHomeLandalixBinding((FrameLayout) rootView, clBaammyExist, clCard,
          flDailyReport, flPersonal, guideline50, binding_layoutBaammyDisappear,
          binding_layoutBaammyExist, llDaily, rlBlue, slBaammyExist, tvAlwaysListen, tvKonw, tvMode,
          tvPressListen, tvSmart, tvSpeak, tvSubScription, viewBatterySignal);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message, which
    // is then reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
