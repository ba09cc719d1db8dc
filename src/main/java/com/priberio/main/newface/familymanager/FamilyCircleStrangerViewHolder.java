/*
 * Binds a face entry into a row of the stranger layout. It loads the avatar from a URL built from
 * the holder's srcId and the entry's person id, then passes the entry to the generated binding.
 * The generic onBind casts and delegates to the typed overload. The constructor also keeps the
 * context and looks up the row's merge and "who" views into package-private fields.
 */
package com.priberio.main.newface.familymanager;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.priberio.main.databinding.FamilyCircleStrangerItemBinding;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image.ImageLoaderProvider;
import face.FaceManager;

import adapter.BaseViewHolder2;

class FamilyCircleStrangerViewHolder extends BaseViewHolder2 {

    /**
     * These views are package-private final fields, so other classes in the same package can reach
     * them directly.
     */
    final CircleImageView avatarView;
    final TextView mergeTextView;
    final ImageView mergeImageView;
    final LinearLayout mergeLayout;
    final LinearLayout whoLayout;
    final Context context;
    private FamilyCircleStrangerItemBinding mBinding;

    /**
     * Device id fixed for this holder; each entry's person id is combined with it to build the
     * avatar URL.
     */
    final String srcId;

    FamilyCircleStrangerViewHolder(Context context, String srcId, FamilyCircleStrangerItemBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
        avatarView = itemView.findViewById(R.id.civ_people);
        mergeTextView = itemView.findViewById(R.id.tv_merge);
        mergeImageView = itemView.findViewById(R.id.iv_merge);
        mergeLayout = itemView.findViewById(R.id.ll_merge);
        whoLayout = itemView.findViewById(R.id.ll_who);
        this.context = context;
        this.srcId = srcId;
    }

    @Override
    public void onBind(int position, Object object) {
       // The cast throws ClassCastException if the adapter passes anything other than a
       // FaceListBean.
       onBind(position,(GetDeviceFaceResult.DataBean.FaceListBean) object);
    }

    /**
     * The entry's person id is read at once, so the entry must be non-null here.
     */
    public void onBind(int position, GetDeviceFaceResult.DataBean.FaceListBean object) {
        super.onBind(position, object);
        ImageLoaderProvider.Companion.getINSTANCE().getLoader().loadImageWithUrl(IPCamApplication.getContext(), FaceManager.getInstance().getUrlByPersonId(srcId, object.getPersonId()), avatarView,R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface);
        mBinding.setFaceinfo(object);
        // Applies the new binding values now instead of at the next frame.
        mBinding.executePendingBindings();
    }
}
