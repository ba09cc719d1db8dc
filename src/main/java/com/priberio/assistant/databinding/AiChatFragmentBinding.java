/*
 * Binds the fourteen named child views of the ai_chat_fragment layout, which has a
 * ConstraintLayout root, to public final fields so callers reach them without repeated lookups.
 * inflate creates the view tree from the layout and hands its root to bind; bind can also be
 * called directly on a tree inflated elsewhere. bind looks the children up in a fixed order and
 * builds the holder only when every one is found. Otherwise it reports the first missing id by its
 * resource name.
 */
package com.priberio.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.assistant.R;
import com.priberio.assistant.ui.view.MessageInputView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AiChatFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClearHistory;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MessageInputView inputView;

  @NonNull
  public final ImageView ivDeviceArrow;

  @NonNull
  public final LinearLayout layDeviceSelector;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HorizontalScrollView quickActionBar;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final TextView tagDeviceOnoff;

  @NonNull
  public final TextView tagNotificationsOnoff;

  @NonNull
  public final TextView tagReportReminder;

  @NonNull
  public final Space titleBar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRemainingBanner;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check
   * and cast have succeeded.
   */
  private AiChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClearHistory, @NonNull ImageView imgBack,
      @NonNull MessageInputView inputView, @NonNull ImageView ivDeviceArrow,
      @NonNull LinearLayout layDeviceSelector, @NonNull ProgressBar progressBar,
      @NonNull HorizontalScrollView quickActionBar, @NonNull RecyclerView recyclerViewMessages,
      @NonNull TextView tagDeviceOnoff, @NonNull TextView tagNotificationsOnoff,
      @NonNull TextView tagReportReminder, @NonNull Space titleBar, @NonNull TextView tvDeviceName,
      @NonNull TextView tvRemainingBanner) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.imgBack = imgBack;
    this.inputView = inputView;
    this.ivDeviceArrow = ivDeviceArrow;
    this.layDeviceSelector = layDeviceSelector;
    this.progressBar = progressBar;
    this.quickActionBar = quickActionBar;
    this.recyclerViewMessages = recyclerViewMessages;
    this.tagDeviceOnoff = tagDeviceOnoff;
    this.tagNotificationsOnoff = tagNotificationsOnoff;
    this.tagReportReminder = tagReportReminder;
    this.titleBar = titleBar;
    this.tvDeviceName = tvDeviceName;
    this.tvRemainingBanner = tvRemainingBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.ai_chat_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Reaching the
    // return inside the block means every child was found.
    missingId: {
      id = R.id.btn_clear_history;
      // The cast assumes the layout declares this id on an ImageButton; a view of another type
      // fails with ClassCastException rather than the missing-view error.
      ImageButton btnClearHistory = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.input_view;
      MessageInputView inputView = (MessageInputView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_device_arrow;
      ImageView ivDeviceArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceArrow == null) {
        break missingId;
      }

      id = R.id.lay_device_selector;
      LinearLayout layDeviceSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDeviceSelector == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quick_action_bar;
      HorizontalScrollView quickActionBar =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (quickActionBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_messages;
      RecyclerView recyclerViewMessages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.tag_device_onoff;
      TextView tagDeviceOnoff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagDeviceOnoff == null) {
        break missingId;
      }

      id = R.id.tag_notifications_onoff;
      TextView tagNotificationsOnoff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagNotificationsOnoff == null) {
        break missingId;
      }

      id = R.id.tag_report_reminder;
      TextView tagReportReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagReportReminder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      Space titleBar = (Space) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_banner;
      TextView tvRemainingBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingBanner == null) {
        break missingId;
      }

      // Casting rootView here means the layout root must be a ConstraintLayout.
      return new AiChatFragmentBinding((ConstraintLayout) rootView, btnClearHistory, imgBack,
          inputView, ivDeviceArrow, layDeviceSelector, progressBar, quickActionBar,
          recyclerViewMessages, tagDeviceOnoff, tagNotificationsOnoff, tagReportReminder, titleBar,
          tvDeviceName, tvRemainingBanner);
    }
    // Reached only through a break. For example, if btn_clear_history and img_back are found but
    // input_view is not, id still holds R.id.input_view, so the message carries the full resource
    // name of input_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only one missing id is reported even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
