package banner;

import android.content.Context;
import android.view.View;

/**
 * 轮播图的一页
 */
public interface BannerViewHolder {
    /**
     * Makes the page's view; called once, before onBind.
     */
    View createView(Context context);

    /**
     * Shows the data of the page at position.
     */
    void onBind(Context context, int position, Object data);
}
