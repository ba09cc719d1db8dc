/*
 * Binds the two custom components, CompSilence and CompDoorbellEventStartTime, that
 * new_layout_device_footer_bar adds to a caller's parent. inflate attaches the layout into the
 * parent and binds against it, so getRoot returns that parent. bind throws, naming the first of
 * the two ids it cannot find.
 */
package com.vi.nhe.newcameralist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vi.nhe.newcameralist.R;
import com.vi.nhe.newcameralist.comp.CompDoorbellEventStartTime;
import com.vi.nhe.newcameralist.comp.CompSilence;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLayoutDeviceFooterBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompSilence comSilence;

  @NonNull
  public final CompDoorbellEventStartTime compEventStart;

  /**
   * Private; reached only from bind once both components were found.
   */
  private NewLayoutDeviceFooterBarBinding(@NonNull View rootView,
      @NonNull CompSilence comSilence, @NonNull CompDoorbellEventStartTime compEventStart) {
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
  public static NewLayoutDeviceFooterBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before inflation, despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so bind searches parent, not a returned root.
    inflater.inflate(R.layout.new_layout_device_footer_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static NewLayoutDeviceFooterBarBinding bind(@NonNull View rootView) {
    int id;
    // com_silence is checked first. If it is missing, comp_event_start is never searched and id
    // still names com_silence.
    missingId: {
      id = R.id.com_silence;
      CompSilence comSilence = ViewBindings.findChildViewById(rootView, id);
      if (comSilence == null) {
        break missingId;
      }

      id = R.id.comp_event_start;
      CompDoorbellEventStartTime compEventStart = ViewBindings.findChildViewById(rootView, id);
      if (compEventStart == null) {
        break missingId;
      }

      // No cast: rootView is kept as whatever View was passed in.
      return new NewLayoutDeviceFooterBarBinding(rootView, comSilence, compEventStart);
    }
    // The full resource name of the failed id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
