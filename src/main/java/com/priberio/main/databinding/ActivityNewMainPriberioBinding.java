/*
 * Binds the activity_new_main_priberio layout, whose root is a GuideMaskLayout2026. inflate
 * creates the tree from R.layout.activity_new_main_priberio, and bind finds five child views by id
 * before calling the private constructor. The root is held both as rootView and as mainGuideMask,
 * one object under two fields. Lookups run in a fixed order, and the first one that returns null
 * ends bind with an exception naming that id, so no binding is ever half built.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.priberio.ipc.R;
import com.example.layout.guideMaskLayout.GuideMaskLayout2026;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_new_main_priberio. It shares id names with ActivityNewMainBinding,
 * but here apl and viewpager are FrameLayouts and tabContainer is a RelativeLayout. Code that uses
 * both bindings cannot swap their fields.
 */
public final class ActivityNewMainPriberioBinding implements ViewBinding {
  /**
   * Typed as GuideMaskLayout2026 so that getRoot returns the layout's concrete root class.
   */
  @NonNull
  private final GuideMaskLayout2026 rootView;

  @NonNull
  public final FragmentContainerView activityFragment;

  @NonNull
  public final FrameLayout apl;

  @NonNull
  public final GuideMaskLayout2026 mainGuideMask;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout viewpager;

  private ActivityNewMainPriberioBinding(@NonNull GuideMaskLayout2026 rootView,
      @NonNull FragmentContainerView activityFragment, @NonNull FrameLayout apl,
      @NonNull GuideMaskLayout2026 mainGuideMask, @NonNull RelativeLayout tabContainer,
      @NonNull TabLayout tabs, @NonNull FrameLayout viewpager) {
    this.rootView = rootView;
    this.activityFragment = activityFragment;
    this.apl = apl;
    this.mainGuideMask = mainGuideMask;
    this.tabContainer = tabContainer;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public GuideMaskLayout2026 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainPriberioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainPriberioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_main_priberio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainPriberioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_fragment;
      FragmentContainerView activityFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityFragment == null) {
        break missingId;
      }

      id = R.id.apl;
      // The result is assigned to FrameLayout, so the view with this id must be a FrameLayout or a
      // subclass of it, or the assignment throws ClassCastException.
      FrameLayout apl = ViewBindings.findChildViewById(rootView, id);
      if (apl == null) {
        break missingId;
      }

      // The root is reused by a cast rather than looked up, so this step cannot break out. A root
      // of another class throws ClassCastException instead.
      GuideMaskLayout2026 mainGuideMask = (GuideMaskLayout2026) rootView;

      id = R.id.tab_container;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      FrameLayout viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityNewMainPriberioBinding((GuideMaskLayout2026) rootView, activityFragment, apl,
          mainGuideMask, tabContainer, tabs, viewpager);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
