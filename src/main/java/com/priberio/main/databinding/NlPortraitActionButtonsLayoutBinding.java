/*
 * Abstract binding for the portrait action-button layout. It holds final references to seven views
 * and a LiveViewModel field, and it provides static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.nl_portrait_action_buttons_layout, and the overloads without a component pass null for
 * it. A subclass supplies setLivemodel, and getLivemodel returns only what that subclass has
 * stored in mLivemodel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priberio.ipc.R;
import com.priberio.main.newlive.LiveViewModel;

public abstract class NlPortraitActionButtonsLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView cloudVideoDefinition;

  @NonNull
  public final ImageView ivFullscreenDhPlayerBarMiddle;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView nlCaptureIv;

  @NonNull
  public final RelativeLayout nlPRl;

  /**
   * Null until a subclass assigns it in setLivemodel.
   */
  protected LiveViewModel mLivemodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected NlPortraitActionButtonsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloudVideoDefinition, ImageView ivFullscreenDhPlayerBarMiddle,
      ImageView ivRecord, ImageView ivSound, LinearLayout llRoot, ImageView nlCaptureIv,
      RelativeLayout nlPRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudVideoDefinition = cloudVideoDefinition;
    this.ivFullscreenDhPlayerBarMiddle = ivFullscreenDhPlayerBarMiddle;
    this.ivRecord = ivRecord;
    this.ivSound = ivSound;
    this.llRoot = llRoot;
    this.nlCaptureIv = nlCaptureIv;
    this.nlPRl = nlPRl;
  }

  public abstract void setLivemodel(@Nullable LiveViewModel livemodel);

  @Nullable
  public LiveViewModel getLivemodel() {
    return mLivemodel;
  }

  @NonNull
  public static NlPortraitActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, so the layout is inflated with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static NlPortraitActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NlPortraitActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and root must then be non-null.
    return ViewDataBinding.<NlPortraitActionButtonsLayoutBinding>inflateInternal(inflater, R.layout.nl_portrait_action_buttons_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NlPortraitActionButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NlPortraitActionButtonsLayoutBinding>inflateInternal(inflater, R.layout.nl_portrait_action_buttons_layout, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout rather than a new inflation.
   */
  public static NlPortraitActionButtonsLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NlPortraitActionButtonsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from nl_portrait_action_buttons_layout.
    return (NlPortraitActionButtonsLayoutBinding)bind(component, view, R.layout.nl_portrait_action_buttons_layout);
  }
}
