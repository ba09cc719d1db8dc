package app.photoview;

import android.widget.ImageView;

/**
 * Counterpart of OnOutsidePhotoTapListener, for taps on the photo itself.
 */
public interface OnPhotoTapListener {

	/**
	 * 点击照片事件回调
	 * 
	 * @param view - 点击的ImageView
	 * @param x - X坐标
	 * @param y - Y坐标
	 */
	void onPhotoTap(ImageView view, float x, float y);

}
