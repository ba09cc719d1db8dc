/*
 * Binds the speak-for-you layout, which holds an input field, a send image, two RecyclerViews and
 * several labels, to thirteen typed fields. inflate creates the tree from
 * R.layout.activity_speak_for_you and hands its root to bind. bind resolves every id in order and
 * returns a new instance only when all thirteen are found; otherwise it throws
 * NullPointerException naming the first absent id. bind can be called on its own for a tree
 * inflated elsewhere, provided the root is a ConstraintLayout.
 */
package com.bradevio.landalix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.landalix.setting.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpeakForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain EditText, so an AppCompatEditText or any other subclass in the layout also
   * binds.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Both RecyclerViews share a type and are told apart only by their ids, reyclerList and
   * reyclerTab.
   */
  @NonNull
  public final RecyclerView reyclerList;

  @NonNull
  public final RecyclerView reyclerTab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all thirteen lookups returned non-null views.
   */
  private ActivitySpeakForYouBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivDoll, @NonNull ImageView ivLoading,
      @NonNull ImageView ivSend, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView reyclerList, @NonNull RecyclerView reyclerTab,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCount, @NonNull TextView tvEmpty,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivDoll = ivDoll;
    this.ivLoading = ivLoading;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.reyclerList = reyclerList;
    this.reyclerTab = reyclerTab;
    this.rlTitle = rlTitle;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root is not attached and its layout_ attributes have no container.
   */
  @NonNull
  public static ActivitySpeakForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. Attaching happens below so that bind
    // still receives the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_speak_for_you, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakForYouBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The first null lookup exits the block, so ids after it are never searched and no instance is
    // built.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The id here is ivDoll, not iv_doll, so the lookup depends on that exact spelling in the
      // layout.
      id = R.id.ivDoll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.reyclerList;
      RecyclerView reyclerList = ViewBindings.findChildViewById(rootView, id);
      if (reyclerList == null) {
        break missingId;
      }

      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view error.
      id = R.id.reyclerTab;
      RecyclerView reyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (reyclerTab == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after every child id was found.
      return new ActivitySpeakForYouBinding((ConstraintLayout) rootView, etInput, ivBack, ivDoll,
          ivLoading, ivSend, llBottom, reyclerList, reyclerTab, rlTitle, tvCount, tvEmpty, tvTips,
          tvTitle);
    }
    // getResourceName maps the failed id to a package:id/entry name so the message shows which
    // layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
