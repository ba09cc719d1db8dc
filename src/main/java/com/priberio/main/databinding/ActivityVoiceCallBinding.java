/*
 * Inflates or binds the incoming voice call layout and holds its seven required child views plus
 * the root ConstraintLayout. inflate always inflates without attaching and then adds the view
 * itself when asked. bind looks up each view by id and fails with the resource name of the first
 * one missing.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.widget.WaterRippleView;
import com.priberio.ipc.R;
import com.v2.nhe.player.CLXPlayerView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_voice_call: the incoming call screen with its preview, caller text and
 * answer and reject buttons.
 */
public final class ActivityVoiceCallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so the layout's top view
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civVideo;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final CLXPlayerView playerView;

  @NonNull
  public final TextView tvCalling;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final WaterRippleView waterRipple;

  private ActivityVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civVideo,
      @NonNull ImageView ivAnswer,
      @NonNull ImageView ivReject,
      @NonNull CLXPlayerView playerView,
      @NonNull TextView tvCalling,
      @NonNull TextView tvDeviceName,
      @NonNull WaterRippleView waterRipple) {
    this.rootView = rootView;
    this.civVideo = civVideo;
    this.ivAnswer = ivAnswer;
    this.ivReject = ivReject;
    this.playerView = playerView;
    this.tvCalling = tvCalling;
    this.tvDeviceName = tvDeviceName;
    this.waterRipple = waterRipple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the next step; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so after a break id names the first missing view.
    // The order is civ_video, iv_answer, iv_reject, player_view, tv_calling, tv_device_name,
    // water_ripple.
    missingId: {
      id = R.id.civ_video;
      CircleImageView civVideo = ViewBindings.findChildViewById(rootView, id);
      if (civVideo == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.player_view;
      CLXPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_calling;
      TextView tvCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvCalling == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.water_ripple;
      WaterRippleView waterRipple = ViewBindings.findChildViewById(rootView, id);
      if (waterRipple == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityVoiceCallBinding((ConstraintLayout) rootView, civVideo, ivAnswer, ivReject, playerView, tvCalling, tvDeviceName, waterRipple);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
