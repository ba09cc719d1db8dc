/*
 * Binds the alert container layout to typed references for the alert background, the button row
 * and a content ViewStub; its root FrameLayout also serves as the click shield. inflate creates
 * the layout and passes the root to bind, and bind can also wrap a view that was inflated
 * elsewhere. The lookups run in a fixed order, and the first ID that is absent is named in a
 * NullPointerException.
 */
package com.example.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlerterAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClickShield;

  @NonNull
  public final LinearLayout llAlertBackground;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final ViewStub vAlertContentContainer;

  private AlerterAlertViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClickShield,
      @NonNull LinearLayout llAlertBackground, @NonNull LinearLayout llButtonContainer,
      @NonNull ViewStub vAlertContentContainer) {
    this.rootView = rootView;
    this.flClickShield = flClickShield;
    this.llAlertBackground = llAlertBackground;
    this.llButtonContainer = llButtonContainer;
    this.vAlertContentContainer = vAlertContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the layout root itself; the attach below is
    // done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alerter_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterAlertViewBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      // The click shield is the root view itself, not a child, so flClickShield and getRoot()
      // return the same object; this cast runs before any lookup, so a root that is not a
      // FrameLayout fails with ClassCastException before any ID is checked.
      FrameLayout flClickShield = (FrameLayout) rootView;

      id = R.id.llAlertBackground;
      LinearLayout llAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (llAlertBackground == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.vAlertContentContainer;
      // The ViewStub is stored as found; once it is inflated, the stub removes itself from the
      // hierarchy, and this field still points at the stub rather than at the view that replaced
      // it.
      ViewStub vAlertContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAlertContentContainer == null) {
        break missingId;
      }

      return new AlerterAlertViewBinding((FrameLayout) rootView, flClickShield, llAlertBackground,
          llButtonContainer, vAlertContentContainer);
    }
    // id holds the first failed lookup; for example, if llButtonContainer is absent,
    // llAlertBackground was found and vAlertContentContainer was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
