/*
 * Binds the activity_alexa_links layout: a ConstraintLayout root with two Buttons, two TextViews,
 * an ImageView and a RelativeLayout, each found by id. bind looks them up in a fixed order and
 * throws, naming the first absent id. Five ids come from com.priberio.ipc.R and the title id from
 * com.v2.nhe.R, so the layout must carry a view under that second class's id.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAlexaLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrow and deny are typed as Button, so the views with those ids must be Buttons or subclasses;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button arrow;

  @NonNull
  public final Button deny;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only once all six lookups have returned non-null views.
   */
  private ActivityAlexaLinksBinding(@NonNull ConstraintLayout rootView, @NonNull Button arrow,
      @NonNull Button deny, @NonNull TextView desc, @NonNull ImageView img,
      @NonNull RelativeLayout rlTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.deny = deny;
    this.desc = desc;
    this.img = img;
    this.rlTitle = rlTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlexaLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlexaLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alexa_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlexaLinksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      Button arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.deny;
      Button deny = ViewBindings.findChildViewById(rootView, R.id.deny);
      if (deny == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      // This id comes from com.v2.nhe.R rather than com.priberio.ipc.R. The assignment and the
      // lookup must use the same class, so that a failure names the id that was actually searched.
      id = com.v2.nhe.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.v2.nhe.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups, so a root of another type is
      // reported as ClassCastException rather than as a missing view.
      return new ActivityAlexaLinksBinding((ConstraintLayout) rootView, arrow, deny, desc, img,
          rlTitle, title);
    }
    // getResourceName resolves id against the root's resources, so an id unknown there raises
    // Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
