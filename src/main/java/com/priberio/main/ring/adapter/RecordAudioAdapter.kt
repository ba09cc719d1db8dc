/*
 * Binds audio descriptions into numbered rows of the item_fast_reply layout; BaseQuickAdapter
 * calls convert for each row it shows. Each row gets a one-based index and the audio name, and the
 * label view is shown on every row except the last.
 */
package com.priberio.main.ring.adapter

import android.view.View
import android.widget.TextView
import com.priberio.ipc.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevio.v4.http.api.model.NHEAudioListResult

class RecordAudioAdapter(data: MutableList<NHEAudioListResult.BeanAudioDesc>?) : BaseQuickAdapter<NHEAudioListResult.BeanAudioDesc, BaseViewHolder>(R.layout.item_fast_reply, data) {

    override fun convert(helper: BaseViewHolder, item: NHEAudioListResult.BeanAudioDesc) {

        // The last item has no separator label
        if (helper.adapterPosition == data.size - 1) {
            helper.getView<View>(R.id.label).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.label).visibility = View.VISIBLE
        }
        // The index is one-based: position 0 shows "1. " and position 4 shows "5. ".
        helper.getView<TextView>(R.id.number_tv).text = "${helper.adapterPosition + 1}. "
        helper.getView<TextView>(R.id.name_tv).text = "${item.audioName}"
    }
}
