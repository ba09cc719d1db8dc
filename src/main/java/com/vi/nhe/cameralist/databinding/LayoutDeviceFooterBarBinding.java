/*
 * Binds two views from layout_device_footer_bar to fields: a CompSilence under com_silence and a
 * CompDoorbellEventStartTime under comp_event_start. inflate adds the layout to a required parent
 * and binds that parent, so the binding's root is the caller's container. bind looks up the two
 * IDs in that order and throws, naming whichever is missing first.
 */
package com.vi.nhe.cameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vi.nhe.cameralist.R;
import com.vi.nhe.cameralist.comp.CompDoorbellEventStartTime;
import com.vi.nhe.cameralist.comp.CompSilence;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDeviceFooterBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompSilence comSilence;

  @NonNull
  public final CompDoorbellEventStartTime compEventStart;

  private LayoutDeviceFooterBarBinding(@NonNull View rootView, @NonNull CompSilence comSilence,
      @NonNull CompDoorbellEventStartTime compEventStart) {
    this.rootView = rootView;
    this.comSilence = comSilence;
    this.compEventStart = compEventStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceFooterBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached straight into it; null is rejected with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside parent, and bind then runs on parent to find them.
    inflater.inflate(R.layout.layout_device_footer_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeviceFooterBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.com_silence;
      CompSilence comSilence = ViewBindings.findChildViewById(rootView, id);
      if (comSilence == null) {
        break missingId;
      }

      id = R.id.comp_event_start;
      // The found view is cast to CompDoorbellEventStartTime; another view class under this ID
      // throws ClassCastException.
      CompDoorbellEventStartTime compEventStart = ViewBindings.findChildViewById(rootView, id);
      if (compEventStart == null) {
        break missingId;
      }

      // This point is reached only when both lookups returned non-null views.
      return new LayoutDeviceFooterBarBinding(rootView, comSilence, compEventStart);
    }
    // If com_silence is absent, the block breaks at the first lookup and this name refers to
    // com_silence; comp_event_start is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
