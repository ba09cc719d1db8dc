/*
 * Wraps the item_people_calendar tree: a LinearLayout root with a date-select image, a face list
 * RecyclerView and a date label. Callers either inflate it through inflate, which may attach it to
 * a parent, or pass an existing root to bind. bind checks iv_select_date, rv_face_list and tv_date
 * in that order and throws on the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPeopleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final RecyclerView rvFaceList;

  @NonNull
  public final TextView tvDate;

  private ItemPeopleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectDate, @NonNull RecyclerView rvFaceList,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivSelectDate = ivSelectDate;
    this.rvFaceList = rvFaceList;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the item root. Attaching, when asked for, is
    // done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_people_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleCalendarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_select_date;
      ImageView ivSelectDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.rv_face_list;
      // Found views are cast to their field types, so an id on a view of another class throws
      // ClassCastException.
      RecyclerView rvFaceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFaceList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemPeopleCalendarBinding((LinearLayout) rootView, ivSelectDate, rvFaceList,
          tvDate);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
