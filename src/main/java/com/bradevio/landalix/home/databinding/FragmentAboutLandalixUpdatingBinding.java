/*
 * Binds fragment_about_landalix_updating, which holds a SeekBar, a BubbleTextView, three
 * ImageViews, two TextViews and three layout helpers under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind looks up each of the ten IDs in declaration order, stops at
 * the first that is absent, and throws NullPointerException with that ID's resource name. When all
 * are found, it returns one binding whose final fields point into that tree for as long as the
 * views live.
 */
package com.bradevio.landalix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevio.landalix.home.R;
import com.bradevio.landalix.widget.view.BubbleTextView;

/**
 * Binds fragment_about_landalix_updating. Besides visible widgets, it requires the helpers barrier,
 * layBg and layBottom to keep their IDs, since removing any of them from the layout makes bind
 * throw.
 */
public final class FragmentAboutLandalixUpdatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier has no drawing of its own, but it must still be present under this
   * ID for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHouJian;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * Typed as plain View, so any widget type may carry the layBg ID without a cast failure.
   */
  @NonNull
  public final View layBg;

  /**
   * Must be a Space (or subclass) in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Space layBottom;

  /**
   * Typed as SeekBar, so the progressBar ID must name a SeekBar or subclass; a plain ProgressBar
   * there fails the cast in bind.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView tvExploreNewVersion;

  /**
   * Must be the BubbleTextView class from the widget package or a subclass; a plain TextView under
   * this ID throws ClassCastException in bind.
   */
  @NonNull
  public final BubbleTextView tvPercent;

  @NonNull
  public final TextView txtDesc;

  private FragmentAboutLandalixUpdatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView imgClose, @NonNull ImageView imgHouJian,
      @NonNull ImageView imgSuccess, @NonNull View layBg, @NonNull Space layBottom,
      @NonNull SeekBar progressBar, @NonNull TextView tvExploreNewVersion,
      @NonNull BubbleTextView tvPercent, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgClose = imgClose;
    this.imgHouJian = imgHouJian;
    this.imgSuccess = imgSuccess;
    this.layBg = layBg;
    this.layBottom = layBottom;
    this.progressBar = progressBar;
    this.tvExploreNewVersion = tvExploreNewVersion;
    this.tvPercent = tvPercent;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutLandalixUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutLandalixUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_about_landalix_updating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutLandalixUpdatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here sets which ID is reported when several are missing: if both imgClose and
    // txtDesc are absent, the message names imgClose.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHouJian;
      ImageView imgHouJian = ViewBindings.findChildViewById(rootView, id);
      if (imgHouJian == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so assigning to View accepts any kind of view
      // under this ID.
      id = R.id.layBg;
      View layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.layBottom;
      Space layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvExploreNewVersion;
      TextView tvExploreNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreNewVersion == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      BubbleTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The root cast means bind works only on a tree whose top view is a ConstraintLayout.
      return new FragmentAboutLandalixUpdatingBinding((ConstraintLayout) rootView, barrier, imgClose,
          imgHouJian, imgSuccess, layBg, layBottom, progressBar, tvExploreNewVersion, tvPercent,
          txtDesc);
    }
    // id still holds the ID from the failed step, because the labeled break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
