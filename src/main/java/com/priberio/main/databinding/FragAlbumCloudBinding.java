/*
 * Holds typed references to the views of the frag_album_cloud layout: a purchase prompt made of an
 * image and a text, empty-state containers, a storage progress bar with its percent label, a
 * swipe-refresh list and a device-list label. Both inflate overloads inflate the layout unattached
 * and hand its root to bind. bind looks up each of the twelve required children by id and builds
 * the instance only if all of them are found. If any child is missing, bind throws a
 * NullPointerException naming that id, so the layout and this class must keep the same ids and
 * view types.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.ipc.R;
import com.priberio.main.ui.EmptyRecyclerView;
import com.example.widget.ShapedImageView;

public final class FragAlbumCloudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapedImageView imgToBuy;

  @NonNull
  public final FrameLayout layEmptyDevice;

  @NonNull
  public final LinearLayout layStorage;

  @NonNull
  public final FrameLayout laySwitch;

  @NonNull
  public final FrameLayout layoutEmptyData;

  @NonNull
  public final ConstraintLayout layoutEmptyToBuy;

  @NonNull
  public final ProgressBar llCloudStorageProgress;

  @NonNull
  public final TextView llCloudStorageTvPercent;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textToBuy;

  @NonNull
  public final TextView tvDeviceList;

  /**
   * Private, so bind is the only way to get an instance, and every field is already checked as
   * non-null when this runs.
   */
  private FragAlbumCloudBinding(@NonNull RelativeLayout rootView, @NonNull ShapedImageView imgToBuy,
      @NonNull FrameLayout layEmptyDevice, @NonNull LinearLayout layStorage,
      @NonNull FrameLayout laySwitch, @NonNull FrameLayout layoutEmptyData,
      @NonNull ConstraintLayout layoutEmptyToBuy, @NonNull ProgressBar llCloudStorageProgress,
      @NonNull TextView llCloudStorageTvPercent, @NonNull EmptyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textToBuy,
      @NonNull TextView tvDeviceList) {
    this.rootView = rootView;
    this.imgToBuy = imgToBuy;
    this.layEmptyDevice = layEmptyDevice;
    this.layStorage = layStorage;
    this.laySwitch = laySwitch;
    this.layoutEmptyData = layoutEmptyData;
    this.layoutEmptyToBuy = layoutEmptyToBuy;
    this.llCloudStorageProgress = llCloudStorageProgress;
    this.llCloudStorageTvPercent = llCloudStorageTvPercent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textToBuy = textToBuy;
    this.tvDeviceList = tvDeviceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAlbumCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout attributes are not turned into params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAlbumCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent. The parent, if given, is still used to build layout params. For example,
    // inflate(inflater, container, true) builds params from container, adds the root to container
    // below, then binds it.
    View root = inflater.inflate(R.layout.frag_album_cloud, parent, false);
    // parent is dereferenced on this path, so a caller passing attachToParent true must also pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAlbumCloudBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still holding the
    // id that failed. The success path returns from inside the block, so the code after it runs
    // only on a missing view.
    missingId: {
      id = R.id.imgToBuy;
      // The generic return type casts the found view to the declared type, so a view of another
      // type at this id raises ClassCastException instead of a null.
      ShapedImageView imgToBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgToBuy == null) {
        break missingId;
      }

      id = R.id.layEmptyDevice;
      FrameLayout layEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layEmptyDevice == null) {
        break missingId;
      }

      id = R.id.layStorage;
      LinearLayout layStorage = ViewBindings.findChildViewById(rootView, id);
      if (layStorage == null) {
        break missingId;
      }

      id = R.id.laySwitch;
      FrameLayout laySwitch = ViewBindings.findChildViewById(rootView, id);
      if (laySwitch == null) {
        break missingId;
      }

      id = R.id.layoutEmptyData;
      FrameLayout layoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyData == null) {
        break missingId;
      }

      id = R.id.layoutEmptyToBuy;
      ConstraintLayout layoutEmptyToBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyToBuy == null) {
        break missingId;
      }

      id = R.id.ll_cloud_storage_progress;
      ProgressBar llCloudStorageProgress = ViewBindings.findChildViewById(rootView, id);
      if (llCloudStorageProgress == null) {
        break missingId;
      }

      id = R.id.ll_cloud_storage_tv_percent;
      TextView llCloudStorageTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (llCloudStorageTvPercent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textToBuy;
      TextView textToBuy = ViewBindings.findChildViewById(rootView, id);
      if (textToBuy == null) {
        break missingId;
      }

      id = R.id.tv_device_list;
      TextView tvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceList == null) {
        break missingId;
      }

      return new FragAlbumCloudBinding((RelativeLayout) rootView, imgToBuy, layEmptyDevice,
          layStorage, laySwitch, layoutEmptyData, layoutEmptyToBuy, llCloudStorageProgress,
          llCloudStorageTvPercent, recyclerView, swipeRefreshLayout, textToBuy, tvDeviceList);
    }
    // getResourceName turns the int id into its full resource name. For example, a layout without
    // tv_device_list yields a message ending in id/tv_device_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
