/*
 * Decides, for a given View, whether refresh or load-more may start.
 */
package refresh.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canLoadMore(View view);

    boolean canRefresh(View view);
}
