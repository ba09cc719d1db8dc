/*
 * Holds typed references to the views of the playback timeline layout, plus one LiveV1ViewModel
 * variable, and offers static ways to create an instance. The inflate overloads build the view
 * tree from R.layout.layout_play_back_timeline, and the bind overloads attach to a view that
 * already exists. Each overload without a component argument delegates to the deprecated overload
 * that takes one, passing null. The model is read through getLiveModel, while setting it is left
 * to a subclass.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vi.nhe.advert.LiveAiAreaLayout;
import com.vi.nhe.advert.LiveMealAreaLayout;
import com.vi.nhe.mediaplay.R;
import com.vi.nhe.page.comp.playback.CompTimelineViewV1;
import com.vi.nhe.page.live.LiveV1ViewModel;

/**
 * Subclasses must implement setLiveModel, and every view field is fixed once at construction.
 */
public abstract class LayoutPlayBackTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final ConstraintLayout clAbnormalSdcardContainer;

  @NonNull
  public final ImageView cloudIvAlbum;

  @NonNull
  public final CompTimelineViewV1 comTimelineViewV1;

  @NonNull
  public final ImageView eventIv;

  @NonNull
  public final ConstraintLayout flLiveAdTrial;

  @NonNull
  public final FrameLayout freeTrialFl;

  @NonNull
  public final ImageView freeTrialIv;

  @NonNull
  public final ImageView imgIconTrial;

  @NonNull
  public final ImageView imgTrialClose;

  @NonNull
  public final ImageView ivCloudFolder;

  @NonNull
  public final ImageView ivSdCardStatus;

  @NonNull
  public final View label;

  @NonNull
  public final LiveAiAreaLayout liveAiAreaLayout;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final TextView ttCheckStorage;

  @NonNull
  public final TextView ttSdCardStatus;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView txtTrialClick;

  @NonNull
  public final TextView txtTrialDesc;

  @NonNull
  public final LiveMealAreaLayout viewMealArea;

  /**
   * Protected so a subclass's setLiveModel can assign it; it stays null until something assigns
   * it.
   */
  protected LiveV1ViewModel mLiveModel;

  /**
   * Receives each view already found in the inflated tree, in the same order as the fields.
   */
  protected LayoutPlayBackTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarIv, ConstraintLayout clAbnormalSdcardContainer, ImageView cloudIvAlbum,
      CompTimelineViewV1 comTimelineViewV1, ImageView eventIv, ConstraintLayout flLiveAdTrial,
      FrameLayout freeTrialFl, ImageView freeTrialIv, ImageView imgIconTrial,
      ImageView imgTrialClose, ImageView ivCloudFolder, ImageView ivSdCardStatus, View label,
      LiveAiAreaLayout liveAiAreaLayout, LinearLayout llEmptyContainer, RecyclerView rvEventList,
      SmartRefreshLayout srlRefreshLayout, TextView ttCheckStorage, TextView ttSdCardStatus,
      TextView tvEmptyText, TextView txtTrialClick, TextView txtTrialDesc,
      LiveMealAreaLayout viewMealArea) {
    // The base class must be set up with the binding component, root view and local field count
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIv = calendarIv;
    this.clAbnormalSdcardContainer = clAbnormalSdcardContainer;
    this.cloudIvAlbum = cloudIvAlbum;
    this.comTimelineViewV1 = comTimelineViewV1;
    this.eventIv = eventIv;
    this.flLiveAdTrial = flLiveAdTrial;
    this.freeTrialFl = freeTrialFl;
    this.freeTrialIv = freeTrialIv;
    this.imgIconTrial = imgIconTrial;
    this.imgTrialClose = imgTrialClose;
    this.ivCloudFolder = ivCloudFolder;
    this.ivSdCardStatus = ivSdCardStatus;
    this.label = label;
    this.liveAiAreaLayout = liveAiAreaLayout;
    this.llEmptyContainer = llEmptyContainer;
    this.rvEventList = rvEventList;
    this.srlRefreshLayout = srlRefreshLayout;
    this.ttCheckStorage = ttCheckStorage;
    this.ttSdCardStatus = ttSdCardStatus;
    this.tvEmptyText = tvEmptyText;
    this.txtTrialClick = txtTrialClick;
    this.txtTrialDesc = txtTrialDesc;
    this.viewMealArea = viewMealArea;
  }

  public abstract void setLiveModel(@Nullable LiveV1ViewModel liveModel);

  @Nullable
  public LiveV1ViewModel getLiveModel() {
    return mLiveModel;
  }

  @NonNull
  public static LayoutPlayBackTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload calls getDefaultComponent and then passes null as the component to the
    // four-argument form.
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true and a non-null root, the inflated layout is added to that root. With
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutPlayBackTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument lets inflateInternal return this binding type directly, so no cast
    // is needed here.
    return ViewDataBinding.<LayoutPlayBackTimelineBinding>inflateInternal(inflater, R.layout.layout_play_back_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayBackTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This null resolves to the two-argument overload whose second parameter is the Object
    // component, because no other two-argument inflate exists.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutPlayBackTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives a view with no parent; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<LayoutPlayBackTimelineBinding>inflateInternal(inflater, R.layout.layout_play_back_timeline, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a layout_play_back_timeline tree.
   */
  public static LayoutPlayBackTimelineBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutPlayBackTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (LayoutPlayBackTimelineBinding)bind(component, view, R.layout.layout_play_back_timeline);
  }
}
