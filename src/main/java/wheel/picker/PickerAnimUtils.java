/*
 * Maps a popup gravity to a slide animation resource. Only Gravity.BOTTOM has in and out
 * animations; any other gravity gets -1 instead of a resource ID.
 */
package wheel.picker;

import android.view.Gravity;

import com.bradevio.landalix.widget.R;

public class PickerAnimUtils {

    /**
     * 获取动画资源ID
     * @param gravity 弹出位置
     * @param isInAnim 是否为进入动画
     * @return 动画资源ID，不支持的位置返回 -1
     */
    public static int getAnimationResource(int gravity, boolean isInAnim) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnim ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }

        return -1;
    }

}
