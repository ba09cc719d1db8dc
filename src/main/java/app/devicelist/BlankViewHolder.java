/*
 * Holds a row view with no behaviour beyond what BaseViewHolder2 gives.
 */
package app.devicelist;

import android.view.View;

import adapter.BaseViewHolder2;

public class BlankViewHolder extends BaseViewHolder2 {
    public BlankViewHolder(View view) {
        super(view);
    }
}
