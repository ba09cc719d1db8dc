/*
 * View holder that also declares RefreshHeader; it only passes itemView to its superclass.
 */
package ui.holder;

import android.view.View;

import refresh.api.RefreshHeader;
import ph.BaseViewHolder;

public class GridItemHolder extends BaseViewHolder implements RefreshHeader {

    public GridItemHolder(View itemView) {
        super(itemView);
    }
}
