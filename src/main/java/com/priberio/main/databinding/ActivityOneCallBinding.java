/*
 * Declares the data-binding class for the activity_one_call layout. It holds twelve view fields
 * and the LiveCallViewModel variable, and leaves setting that variable to a concrete subclass. The
 * static inflate and bind methods hand the layout id R.layout.activity_one_call to
 * ViewDataBinding's helpers, which return the instance. The non-deprecated overloads delegate with
 * a null component.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.v2.nhe.player.CLXPlayerView;

import app.live.LiveCallViewModel;

public abstract class ActivityOneCallBinding extends ViewDataBinding {
  @NonNull
  public final CLXPlayerView clxplayerview;

  @NonNull
  public final TextView muteTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView replyIv;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView ringTv;

  @NonNull
  public final ImageView talkIv;

  @NonNull
  public final LinearLayout talkLl;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Read by getOneCallModel and null until assigned. This class never writes it, so assignment
   * falls to the subclass that implements setOneCallModel.
   */
  protected LiveCallViewModel mOneCallModel;

  protected ActivityOneCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CLXPlayerView clxplayerview, TextView muteTv, ProgressBar progressBar, ImageView replyIv,
      LinearLayout replyLl, TextView replyTv, TextView ringTv, ImageView talkIv,
      LinearLayout talkLl, ImageView thumbImage, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clxplayerview = clxplayerview;
    this.muteTv = muteTv;
    this.progressBar = progressBar;
    this.replyIv = replyIv;
    this.replyLl = replyLl;
    this.replyTv = replyTv;
    this.ringTv = ringTv;
    this.talkIv = talkIv;
    this.talkLl = talkLl;
    this.thumbImage = thumbImage;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * Abstract here; the implementing subclass decides how a new model, or null, is applied to the
   * views.
   */
  public abstract void setOneCallModel(@Nullable LiveCallViewModel oneCallModel);

  @Nullable
  public LiveCallViewModel getOneCallModel() {
    return mOneCallModel;
  }

  @NonNull
  public static ActivityOneCallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null component, which inflates without a
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityOneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent when attachToParent is true, and
    // returns the binding created for R.layout.activity_one_call.
    return ViewDataBinding.<ActivityOneCallBinding>inflateInternal(inflater, R.layout.activity_one_call, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneCallBinding>inflateInternal(inflater, R.layout.activity_one_call, null, false, component);
  }

  public static ActivityOneCallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOneCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_one_call, because bind with that
    // layout id returns the binding for that layout.
    return (ActivityOneCallBinding)bind(component, view, R.layout.activity_one_call);
  }
}
