/*
 * Binds each face-picture URL to a grid cell, loading it as a rounded image with the dp_5 corner
 * dimension and a square placeholder. It shows or hides each cell's delete icon from a single
 * edit-mode flag that all cells share. Changing the flag rebinds every cell.
 */
package com.priberio.main.newface.familydetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.priberio.ipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image.ImageLoaderProvider;

import java.util.List;

public class NewFamilyCircleDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    /**
     * Shared by all cells; the activity toggles it and turns it off when one picture remains.
     */
    private boolean mEditMode;

    public NewFamilyCircleDetailAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.family_circle_detail_item, data);
        this.mContext = context;
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        // Rebinds every cell so each delete icon follows the new flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView detailAvatar = helper.getView(R.id.detail_avatar_siv);
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadRoundedCircleImage(mContext, item, detailAvatar, R.drawable.image_common_placeholder_squareface, R.drawable.image_common_placeholder_squareface, mContext.getResources().getDimensionPixelSize(R.dimen.dp_5));
        if (isEditMode()) {
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        }

    }
}
