/*
 * Binds one face entry from a device face result into a list row. It loads the avatar from a URL
 * built from the holder's srcId and the entry's person id, then hands the entry to the generated
 * data-binding layout. It also styles a label view from the entry's numeric label. The generic
 * onBind casts its argument and forwards to the typed overload, so rows must be bound with
 * FaceListBean objects. The label text comes from the list passed in at construction, indexed by
 * that same number.
 */
package com.priberio.main.newface.familymanager;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.priberio.main.databinding.FamilyCircleAppearsItemBinding;
import com.priberio.main.widget.CircularImage;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

import app.image.ImageLoaderProvider;
import face.FaceManager;

import java.util.ArrayList;

import adapter.BaseViewHolder2;

class FamilyCircleAppearsViewHolder extends BaseViewHolder2 {
    private final CircularImage avatarView;
    private final TextView labelView;
    private String srcId;
    /**
     * Indexed directly by the parsed label value and each entry is cast to CharSequence, so it
     * must hold text and have an entry for every label number the data can carry.
     */
    private ArrayList labels;
    private FamilyCircleAppearsItemBinding mBinding;

    FamilyCircleAppearsViewHolder(ArrayList labels, FamilyCircleAppearsItemBinding binding, String srcId) {
        super(binding.getRoot());
        avatarView = itemView.findViewById(R.id.appears_avatar_civ);
        labelView = itemView.findViewById(R.id.tv_label);
        this.labels = labels;
        mBinding = binding;
        this.srcId = srcId;
    }


    @Override
    public void onBind(int position, Object object) {
       // The cast throws ClassCastException for any other type, so the adapter must supply
       // FaceListBean entries.
       onBind(position,(GetDeviceFaceResult.DataBean.FaceListBean) object);
    }

    public void onBind(int position, GetDeviceFaceResult.DataBean.FaceListBean object) {
        super.onBind(position, object);
        // A null entry returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (object == null) return;

        // The same placeholder drawable is used while loading and on error.
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(IPCamApplication.getContext(), FaceManager.getInstance().getUrlByPersonId(srcId, object.getPersonId()), avatarView, R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);
        mBinding.setFaceinfo(object);
        // Applies the binding now rather than on the next frame, so the row shows this entry's
        // values at once.
        mBinding.executePendingBindings();
        // With no label the method stops here, so the label view keeps the background, colour and
        // text it had before.
        if (TextUtils.isEmpty(object.getLabel())) {
            return;
        }
        // A non-numeric label makes parseInt throw NumberFormatException.
        int label = Integer.parseInt(object.getLabel());
        // Values 0 to 3 get the familiar background and theme colour; any other number, e.g. 4,
        // gets the second background and a fixed text colour.
        if (label >= 0 && label <= 3) {
            labelView.setBackgroundResource(R.drawable.label_manager_familiar_bg);
            labelView.setTextColor(IPCamApplication.getContext().getResources().getColor(R.color.color_common_base_custom));
        } else {
            labelView.setBackgroundResource(R.drawable.label_manager_dangerous_bg);
            labelView.setTextColor(Color.parseColor("#FF9B2E"));
        }
        // Parses the label again and uses it as an index, e.g. label "2" shows labels.get(2); the
        // value must be below labels.size().
        labelView.setText((CharSequence) labels.get(Integer.parseInt(object.getLabel())));
    }
}
