/*
 * Shows language names with a check icon on the row whose position equals selectPosition.
 * changeLanguage moves the mark and redraws every row, because the previously checked row must
 * lose its icon as well.
 */
package com.priberio.main.setting

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priberio.ipc.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiLanguageAdapter(data : MutableList<String>?,var selectPosition: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multi_language, data) {

    fun changeLanguage(position: Int){
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // Visibility is set both ways because rows are recycled; setting only VISIBLE would leave
        // stale check marks on reused rows.
        if (helper.adapterPosition == selectPosition) {
            helper.getView<ImageView>(R.id.select_iv).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.select_iv).visibility = View.GONE
        }
        helper.getView<TextView>(R.id.country_tv).text = data[helper.adapterPosition]
        Log.i("MultiLanguageAdapter",data[helper.adapterPosition])
    }
}
