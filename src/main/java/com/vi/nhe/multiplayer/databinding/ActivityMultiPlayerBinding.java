/*
 * Wraps the views of the activity_multi_player layout: a root FrameLayout plus eight required
 * child views, each held in a final field. Both inflate overloads inflate that layout and pass the
 * result to bind. bind looks up every child id in a fixed order and builds the binding only when
 * all of them are found. Otherwise it throws, naming the first id that could not be found. Apart
 * from the references set once in the private constructor, the binding holds no state.
 */
package com.vi.nhe.multiplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vi.nhe.multiplayer.R;
import com.vi.nhe.multiplayer.draggableviewpager.DraggableViewPager;

public final class ActivityMultiPlayerBinding implements ViewBinding {
  /**
   * The same View that bind received, cast to FrameLayout, and handed back unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DraggableViewPager multiPlayerDrgvpg;

  @NonNull
  public final FrameLayout multiPlayerFlIdle;

  @NonNull
  public final ImageView multiPlayerIvBack;

  @NonNull
  public final RelativeLayout multiPlayerRlTitle;

  @NonNull
  public final TextView multiPlayerTvDate;

  @NonNull
  public final TextView multiPlayerTvIdle;

  @NonNull
  public final ImageView naviBarLeft;

  @NonNull
  public final ImageView naviBarRight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMultiPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull DraggableViewPager multiPlayerDrgvpg, @NonNull FrameLayout multiPlayerFlIdle,
      @NonNull ImageView multiPlayerIvBack, @NonNull RelativeLayout multiPlayerRlTitle,
      @NonNull TextView multiPlayerTvDate, @NonNull TextView multiPlayerTvIdle,
      @NonNull ImageView naviBarLeft, @NonNull ImageView naviBarRight) {
    this.rootView = rootView;
    this.multiPlayerDrgvpg = multiPlayerDrgvpg;
    this.multiPlayerFlIdle = multiPlayerFlIdle;
    this.multiPlayerIvBack = multiPlayerIvBack;
    this.multiPlayerRlTitle = multiPlayerRlTitle;
    this.multiPlayerTvDate = multiPlayerTvDate;
    this.multiPlayerTvIdle = multiPlayerTvIdle;
    this.naviBarLeft = naviBarLeft;
    this.naviBarRight = naviBarRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from, and the
    // root is attached nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, and parent
    // serves only to build its layout params. If attachToParent is true while parent is null, the
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_multi_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPlayerBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // Any failed lookup breaks out of this labeled block. Code after the block runs only on
    // failure, because a full set of views returns from inside it.
    missingId: {
      id = R.id.multi_player_drgvpg;
      DraggableViewPager multiPlayerDrgvpg = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerDrgvpg == null) {
        break missingId;
      }

      id = R.id.multi_player_fl_idle;
      FrameLayout multiPlayerFlIdle = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerFlIdle == null) {
        break missingId;
      }

      id = R.id.multi_player_iv_back;
      ImageView multiPlayerIvBack = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerIvBack == null) {
        break missingId;
      }

      id = R.id.multi_player_rl_title;
      RelativeLayout multiPlayerRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerRlTitle == null) {
        break missingId;
      }

      id = R.id.multi_player_tv_date;
      TextView multiPlayerTvDate = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerTvDate == null) {
        break missingId;
      }

      id = R.id.multi_player_tv_idle;
      TextView multiPlayerTvIdle = ViewBindings.findChildViewById(rootView, id);
      if (multiPlayerTvIdle == null) {
        break missingId;
      }

      id = R.id.navi_bar_left;
      ImageView naviBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (naviBarLeft == null) {
        break missingId;
      }

      id = R.id.navi_bar_right;
      ImageView naviBarRight = ViewBindings.findChildViewById(rootView, id);
      if (naviBarRight == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityMultiPlayerBinding((FrameLayout) rootView, multiPlayerDrgvpg,
          multiPlayerFlIdle, multiPlayerIvBack, multiPlayerRlTitle, multiPlayerTvDate,
          multiPlayerTvIdle, naviBarLeft, naviBarRight);
    }
    // The resource name has the form package:type/entry. If both multi_player_fl_idle and
    // navi_bar_left were absent, the message would name only multi_player_fl_idle, because lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
