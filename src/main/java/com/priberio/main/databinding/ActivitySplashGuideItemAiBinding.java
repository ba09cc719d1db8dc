/*
 * Holds direct references to the title, description, top image and done button of one splash guide
 * page, found once by id under a LinearLayout root. inflate builds the layout and passes it to
 * bind, which looks up all four required views and throws if any is absent, so a returned binding
 * has no null view fields.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashGuideItemAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private ActivitySplashGuideItemAiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDone, @NonNull ImageView imgTop, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgTop = imgTop;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashGuideItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashGuideItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params come from it; attaching is done separately by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_guide_item_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashGuideItemAiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view, checked in
    // the order btnDone, imgTop, txtDesc, txtTitle.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySplashGuideItemAiBinding((LinearLayout) rootView, btnDone, imgTop, txtDesc,
          txtTitle);
    }
    // getResourceName gives the full package:type/entry name, which makes the message show which
    // required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
