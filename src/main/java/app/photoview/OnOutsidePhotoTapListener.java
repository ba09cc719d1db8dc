package app.photoview;

import android.widget.ImageView;

/**
 * 照片以外的点击事件监听器
 */
public interface OnOutsidePhotoTapListener {

	/**
	 * 照片以外的点击事件回调
	 * 
	 * @param imageView 被点击的 {@link ImageView}
	 */
	void onOutsidePhotoTap(ImageView imageView);
}
