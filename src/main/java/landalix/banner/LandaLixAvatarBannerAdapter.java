/*
 * Banner adapter that shows each LandaLixRoleModel as an image Glide loads from the model's image
 * URL. onCreateHolder builds a plain ImageView for each page and wraps it in AvatarViewHolder, and
 * onBindView loads the current item's image into that view. The same avatar drawable is shown
 * while loading and when loading fails.
 */
package landalix.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.resource.R;
import com.bumptech.glide.Glide;
import com.bradevio.landalix.model.LandaLixRoleModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LandaLixAvatarBannerAdapter extends BannerAdapter<LandaLixRoleModel, LandaLixAvatarBannerAdapter.AvatarViewHolder> {
    private Context context;
    public LandaLixAvatarBannerAdapter(Context poContext,List<LandaLixRoleModel> poDataList){
        super(poDataList);
        // Kept for Glide.with on every bind, not for building views, which use the parent's
        // context.
        context = poContext;
    }

    /**
     * position and size are not used; the image depends only on the bound model.
     */
    @Override
    public void onBindView(AvatarViewHolder holder, LandaLixRoleModel data, int position, int size) {
        //这里使用Glide加载图片，可自行替换自己的图片加载器
       Glide.with(context).load(data.getImageUrl()).placeholder(R.drawable.landalix_error_avatar).error(R.drawable.landalix_error_avatar).into(holder.imageView);
    }
    @Override
    public AvatarViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions fills the banner page, and FIT_CENTER scales the whole
        // image to fit while keeping its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new AvatarViewHolder(imageView);
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same view as itemView, typed as ImageView so binding needs no cast.
         */
        ImageView imageView;
        public AvatarViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
