/*
 * Gives typed access to twenty views of the activity_cloud_album_share layout, rooted in a
 * ConstraintLayout, including three RadioGroup and six RadioButton fields. inflate builds the view
 * tree and passes its root to bind. bind fetches each view by id in field order, storing the
 * current id before every search. It then hands the views to the private constructor in that same
 * order. The first view not found stops the chain with a NullPointerException naming its id.
 */
package com.priberio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberio.ipc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCloudAlbumShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layPwd;

  @NonNull
  public final TextView pwdView;

  /**
   * The three RadioGroup fields are looked up separately from the RadioButton fields; the shown
   * code sets no link between any group and any button.
   */
  @NonNull
  public final RadioGroup radioDate1;

  @NonNull
  public final RadioGroup radioDate2;

  @NonNull
  public final RadioGroup radioPwd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain ImageView, so a subclass in the layout still binds here.
   */
  @NonNull
  public final ImageView sivThumbnail;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final RadioButton txtDate1;

  @NonNull
  public final RadioButton txtDate2;

  @NonNull
  public final RadioButton txtDate3;

  @NonNull
  public final RadioButton txtDate4;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPwd;

  @NonNull
  public final RadioButton txtPwdNo;

  @NonNull
  public final RadioButton txtPwdYes;

  /**
   * Many parameters share a type, such as the four RadioButton parameters txtDate1 to txtDate4. An
   * argument swapped in bind would compile and silently bind the wrong view, so the argument order
   * there must match this list exactly.
   */
  private ActivityCloudAlbumShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShare, @NonNull TextView dateView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layPwd, @NonNull TextView pwdView, @NonNull RadioGroup radioDate1,
      @NonNull RadioGroup radioDate2, @NonNull RadioGroup radioPwd,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollView,
      @NonNull ImageView sivThumbnail, @NonNull TextView tvLocal, @NonNull RadioButton txtDate1,
      @NonNull RadioButton txtDate2, @NonNull RadioButton txtDate3, @NonNull RadioButton txtDate4,
      @NonNull TextView txtName, @NonNull TextView txtPwd, @NonNull RadioButton txtPwdNo,
      @NonNull RadioButton txtPwdYes) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.dateView = dateView;
    this.ivBack = ivBack;
    this.layPwd = layPwd;
    this.pwdView = pwdView;
    this.radioDate1 = radioDate1;
    this.radioDate2 = radioDate2;
    this.radioPwd = radioPwd;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.sivThumbnail = sivThumbnail;
    this.tvLocal = tvLocal;
    this.txtDate1 = txtDate1;
    this.txtDate2 = txtDate2;
    this.txtDate3 = txtDate3;
    this.txtDate4 = txtDate4;
    this.txtName = txtName;
    this.txtPwd = txtPwd;
    this.txtPwdNo = txtPwdNo;
    this.txtPwdYes = txtPwdYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudAlbumShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_album_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudAlbumShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Adding a view means four changes kept in the same order: a field, a constructor parameter, a
    // lookup step here, and an argument in the return below. If btnShare and txtPwdYes are both
    // missing, id still holds btnShare when the break fires, so the message reports btnShare.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layPwd;
      LinearLayout layPwd = ViewBindings.findChildViewById(rootView, id);
      if (layPwd == null) {
        break missingId;
      }

      id = R.id.pwdView;
      TextView pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }

      id = R.id.radioDate1;
      RadioGroup radioDate1 = ViewBindings.findChildViewById(rootView, id);
      if (radioDate1 == null) {
        break missingId;
      }

      id = R.id.radioDate2;
      RadioGroup radioDate2 = ViewBindings.findChildViewById(rootView, id);
      if (radioDate2 == null) {
        break missingId;
      }

      id = R.id.radioPwd;
      RadioGroup radioPwd = ViewBindings.findChildViewById(rootView, id);
      if (radioPwd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // This id is taken from com.v2.nhe.R rather than the app's R, so the layout must give the
      // ScrollView that exact id for the lookup to match.
      id = com.v2.nhe.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.siv_thumbnail;
      ImageView sivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (sivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.txtDate1;
      RadioButton txtDate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate1 == null) {
        break missingId;
      }

      id = R.id.txtDate2;
      RadioButton txtDate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txtDate3;
      RadioButton txtDate3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate3 == null) {
        break missingId;
      }

      id = R.id.txtDate4;
      RadioButton txtDate4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate4 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPwd;
      TextView txtPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPwd == null) {
        break missingId;
      }

      id = R.id.txtPwdNo;
      RadioButton txtPwdNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPwdNo == null) {
        break missingId;
      }

      id = R.id.txtPwdYes;
      RadioButton txtPwdYes = ViewBindings.findChildViewById(rootView, id);
      if (txtPwdYes == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast requires a ConstraintLayout root, or
      // it throws ClassCastException.
      return new ActivityCloudAlbumShareBinding((ConstraintLayout) rootView, btnShare, dateView,
          ivBack, layPwd, pwdView, radioDate1, radioDate2, radioPwd, rlTitle, scrollView,
          sivThumbnail, tvLocal, txtDate1, txtDate2, txtDate3, txtDate4, txtName, txtPwd, txtPwdNo,
          txtPwdYes);
    }
    // The numeric id is turned into its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
