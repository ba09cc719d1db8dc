/*
 * Builds a typed holder for a layout whose root is a LinearLayout, exposing four FrameLayouts and
 * eight ImageViews as final fields. The ids pair each of four main images with a matching lock
 * image. Callers can inflate the layout through a LayoutInflater or pass an already inflated root
 * to bind. Both paths end in bind, which looks up every required child by id and either builds the
 * holder or throws, naming the first id it could not find.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;

public final class LayoutLiveAiBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiveAiCar;

  @NonNull
  public final FrameLayout flLiveAiPack;

  @NonNull
  public final FrameLayout flLiveAiPet;

  @NonNull
  public final FrameLayout flLiveAiSos;

  @NonNull
  public final ImageView ivLiveAiCar;

  @NonNull
  public final ImageView ivLiveAiCarLock;

  @NonNull
  public final ImageView ivLiveAiPack;

  @NonNull
  public final ImageView ivLiveAiPackLock;

  @NonNull
  public final ImageView ivLiveAiPet;

  @NonNull
  public final ImageView ivLiveAiPetLock;

  @NonNull
  public final ImageView ivLiveAiSos;

  @NonNull
  public final ImageView ivLiveAiSosLock;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked to be
   * non-null.
   */
  private LayoutLiveAiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLiveAiCar,
      @NonNull FrameLayout flLiveAiPack, @NonNull FrameLayout flLiveAiPet,
      @NonNull FrameLayout flLiveAiSos, @NonNull ImageView ivLiveAiCar,
      @NonNull ImageView ivLiveAiCarLock, @NonNull ImageView ivLiveAiPack,
      @NonNull ImageView ivLiveAiPackLock, @NonNull ImageView ivLiveAiPet,
      @NonNull ImageView ivLiveAiPetLock, @NonNull ImageView ivLiveAiSos,
      @NonNull ImageView ivLiveAiSosLock) {
    this.rootView = rootView;
    this.flLiveAiCar = flLiveAiCar;
    this.flLiveAiPack = flLiveAiPack;
    this.flLiveAiPet = flLiveAiPet;
    this.flLiveAiSos = flLiveAiSos;
    this.ivLiveAiCar = ivLiveAiCar;
    this.ivLiveAiCarLock = ivLiveAiCarLock;
    this.ivLiveAiPack = ivLiveAiPack;
    this.ivLiveAiPackLock = ivLiveAiPackLock;
    this.ivLiveAiPet = ivLiveAiPet;
    this.ivLiveAiPetLock = ivLiveAiPetLock;
    this.ivLiveAiSos = ivLiveAiSos;
    this.ivLiveAiSosLock = ivLiveAiSosLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attach is false because inflating with attach true returns the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.layout_live_ai, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads validate through bind, so a layout that lacks any required id fails
    // here, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id still set to the id that failed. It skips the
    // constructor and falls through to the throw below.
    missingId: {
      id = R.id.fl_live_ai_car;
      // findChildViewById searches the views beneath rootView and returns null when none of them
      // carries the id.
      FrameLayout flLiveAiCar = ViewBindings.findChildViewById(rootView, id);
      if (flLiveAiCar == null) {
        break missingId;
      }

      id = R.id.fl_live_ai_pack;
      FrameLayout flLiveAiPack = ViewBindings.findChildViewById(rootView, id);
      if (flLiveAiPack == null) {
        break missingId;
      }

      id = R.id.fl_live_ai_pet;
      FrameLayout flLiveAiPet = ViewBindings.findChildViewById(rootView, id);
      if (flLiveAiPet == null) {
        break missingId;
      }

      id = R.id.fl_live_ai_sos;
      FrameLayout flLiveAiSos = ViewBindings.findChildViewById(rootView, id);
      if (flLiveAiSos == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_car;
      ImageView ivLiveAiCar = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiCar == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_car_lock;
      ImageView ivLiveAiCarLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiCarLock == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_pack;
      ImageView ivLiveAiPack = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiPack == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_pack_lock;
      ImageView ivLiveAiPackLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiPackLock == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_pet;
      ImageView ivLiveAiPet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiPet == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_pet_lock;
      ImageView ivLiveAiPetLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiPetLock == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_sos;
      ImageView ivLiveAiSos = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiSos == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_sos_lock;
      ImageView ivLiveAiSosLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiSosLock == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new LayoutLiveAiBinding((LinearLayout) rootView, flLiveAiCar, flLiveAiPack, flLiveAiPet,
          flLiveAiSos, ivLiveAiCar, ivLiveAiCarLock, ivLiveAiPack, ivLiveAiPackLock, ivLiveAiPet,
          ivLiveAiPetLock, ivLiveAiSos, ivLiveAiSosLock);
    }
    // Example: if the four FrameLayouts are found but iv_live_ai_car is not, id is
    // R.id.iv_live_ai_car here. getResourceName turns it into a name of the form
    // package:id/iv_live_ai_car for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order, so only the first missing id is reported, even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
