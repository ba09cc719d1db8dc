/*
 * Binds the activity_new_main layout, whose root is a GuideMaskLayout. inflate creates the tree
 * from R.layout.activity_new_main, and bind resolves five child views by id before building the
 * binding around the root. The root is exposed twice, through getRoot and through the
 * mainGuideMask field, and both refer to one object. A binding is only created once every lookup
 * has found its view; otherwise bind throws with the name of the first id not found.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.priberio.ipc.R;
import com.example.layout.guideMaskLayout.GuideMaskLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final GuideMaskLayout rootView;

  @NonNull
  public final FragmentContainerView activityFragment;

  @NonNull
  public final AppBarLayout apl;

  @NonNull
  public final GuideMaskLayout mainGuideMask;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityNewMainBinding(@NonNull GuideMaskLayout rootView,
      @NonNull FragmentContainerView activityFragment, @NonNull AppBarLayout apl,
      @NonNull GuideMaskLayout mainGuideMask, @NonNull LinearLayout tabContainer,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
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
  public GuideMaskLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.activity_fragment;
      FragmentContainerView activityFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityFragment == null) {
        break missingId;
      }

      id = R.id.apl;
      AppBarLayout apl = ViewBindings.findChildViewById(rootView, id);
      if (apl == null) {
        break missingId;
      }

      // mainGuideMask is the root itself, so it is taken by a cast instead of a lookup and can
      // never cause a break. A root that is not a GuideMaskLayout throws ClassCastException here,
      // before tab_container is checked.
      GuideMaskLayout mainGuideMask = (GuideMaskLayout) rootView;

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      // tabs and viewpager are kept as separate fields and this binding does not link them, so any
      // pairing of the TabLayout with the ViewPager happens in the code that uses the binding.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityNewMainBinding((GuideMaskLayout) rootView, activityFragment, apl,
          mainGuideMask, tabContainer, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
