/*
 * Binds the comp_media_live_ai layout, whose LinearLayout root carries fifteen required children:
 * five FrameLayouts and ten ImageViews, the images coming as a plain and a lock variant for each
 * of car, pack, pet, search and sos. The inflate methods build the hierarchy and hand it to bind,
 * and bind can also wrap a root inflated elsewhere. bind resolves all fifteen children in a fixed
 * order, frames first and then the image pairs, and only a complete set produces a holder. Fields
 * are final and set once in the private constructor, so a holder always refers to the views it was
 * bound with.
 */
package com.vi.nhe.mediaplay.databinding;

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

import com.vi.nhe.mediaplay.R;

public final class CompMediaLiveAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five frames and ten images below are public, final and non-null, so callers read them
   * directly without null checks once bind has returned.
   */
  @NonNull
  public final FrameLayout flLiveAiCar;

  @NonNull
  public final FrameLayout flLiveAiPack;

  @NonNull
  public final FrameLayout flLiveAiPet;

  @NonNull
  public final FrameLayout flLiveAiSearch;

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
  public final ImageView ivLiveAiSearch;

  @NonNull
  public final ImageView ivLiveAiSearchLock;

  @NonNull
  public final ImageView ivLiveAiSos;

  @NonNull
  public final ImageView ivLiveAiSosLock;

  /**
   * Private so that instances come only through bind, which has already checked every argument for
   * null; the parameter order matches the field declaration order.
   */
  private CompMediaLiveAiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLiveAiCar,
      @NonNull FrameLayout flLiveAiPack, @NonNull FrameLayout flLiveAiPet,
      @NonNull FrameLayout flLiveAiSearch, @NonNull FrameLayout flLiveAiSos,
      @NonNull ImageView ivLiveAiCar, @NonNull ImageView ivLiveAiCarLock,
      @NonNull ImageView ivLiveAiPack, @NonNull ImageView ivLiveAiPackLock,
      @NonNull ImageView ivLiveAiPet, @NonNull ImageView ivLiveAiPetLock,
      @NonNull ImageView ivLiveAiSearch, @NonNull ImageView ivLiveAiSearchLock,
      @NonNull ImageView ivLiveAiSos, @NonNull ImageView ivLiveAiSosLock) {
    this.rootView = rootView;
    this.flLiveAiCar = flLiveAiCar;
    this.flLiveAiPack = flLiveAiPack;
    this.flLiveAiPet = flLiveAiPet;
    this.flLiveAiSearch = flLiveAiSearch;
    this.flLiveAiSos = flLiveAiSos;
    this.ivLiveAiCar = ivLiveAiCar;
    this.ivLiveAiCarLock = ivLiveAiCarLock;
    this.ivLiveAiPack = ivLiveAiPack;
    this.ivLiveAiPackLock = ivLiveAiPackLock;
    this.ivLiveAiPet = ivLiveAiPet;
    this.ivLiveAiPetLock = ivLiveAiPetLock;
    this.ivLiveAiSearch = ivLiveAiSearch;
    this.ivLiveAiSearchLock = ivLiveAiSearchLock;
    this.ivLiveAiSos = ivLiveAiSos;
    this.ivLiveAiSosLock = ivLiveAiSosLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompMediaLiveAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompMediaLiveAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout params
    // for the root without adding it; the addView below attaches it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.comp_media_live_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompMediaLiveAiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // The block label lets every miss jump straight to the error path; a successful run never
    // leaves the block normally, because it returns from inside.
    missingId: {
      // Lookups run frames first, then the image pairs, so when several views are absent the
      // exception names only the earliest in this order; for example, missing both fl_live_ai_pet
      // and iv_live_ai_sos reports fl_live_ai_pet.
      id = R.id.fl_live_ai_car;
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

      id = R.id.fl_live_ai_search;
      FrameLayout flLiveAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (flLiveAiSearch == null) {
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

      id = R.id.iv_live_ai_search;
      ImageView ivLiveAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiSearch == null) {
        break missingId;
      }

      id = R.id.iv_live_ai_search_lock;
      ImageView ivLiveAiSearchLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAiSearchLock == null) {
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

      // All fifteen references are non-null at this point; the cast requires the bound root itself
      // to be a LinearLayout.
      return new CompMediaLiveAiBinding((LinearLayout) rootView, flLiveAiCar, flLiveAiPack,
          flLiveAiPet, flLiveAiSearch, flLiveAiSos, ivLiveAiCar, ivLiveAiCarLock, ivLiveAiPack,
          ivLiveAiPackLock, ivLiveAiPet, ivLiveAiPetLock, ivLiveAiSearch, ivLiveAiSearchLock,
          ivLiveAiSos, ivLiveAiSosLock);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name, so the
    // message reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
