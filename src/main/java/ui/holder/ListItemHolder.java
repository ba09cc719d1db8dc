/*
 * View holder that also declares RefreshFooter; it only passes itemView to its superclass.
 */
package ui.holder;

import android.view.View;

import refresh.api.RefreshFooter;
import ph.BaseViewHolder;

public class ListItemHolder extends BaseViewHolder implements RefreshFooter {

    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
