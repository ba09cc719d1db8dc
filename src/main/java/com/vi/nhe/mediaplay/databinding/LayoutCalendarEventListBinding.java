/*
 * Declares the data-binding holder for layout_calendar_event_list, with fields for a RecyclerView,
 * two arrow ImageViews, a SmartRefreshLayout and a date TextView. The class is abstract; its
 * inflate and bind methods obtain instances through ViewDataBinding's inflateInternal and bind,
 * keyed by this layout's id. The non-deprecated overloads pass a null component to the deprecated
 * ones that take it.
 */
package com.vi.nhe.mediaplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vi.nhe.mediaplay.R;

public abstract class LayoutCalendarEventListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allEventRv;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCalendarDate;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * the child views supplied by the concrete subclass.
   */
  protected LayoutCalendarEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allEventRv, ImageView ivLeftArrow, ImageView ivRightArrow,
      SmartRefreshLayout smartRefresh, TextView tvCalendarDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEventRv = allEventRv;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.smartRefresh = smartRefresh;
    this.tvCalendarDate = tvCalendarDate;
  }

  @NonNull
  public static LayoutCalendarEventListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments this resolves to the overload taking an Object component, so it inflates
    // with no parent, no attaching and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutCalendarEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarEventListBinding>inflateInternal(inflater, R.layout.layout_calendar_event_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarEventListBinding>inflateInternal(inflater, R.layout.layout_calendar_event_list, null, false, component);
  }

  public static LayoutCalendarEventListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutCalendarEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (LayoutCalendarEventListBinding)bind(component, view, R.layout.layout_calendar_event_list);
  }
}
