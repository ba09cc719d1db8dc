/*
 * Caches the avatar, nickname, selection icon and time views of one row, so binding code does not
 * look them up again.
 */
package com.priberio.main.newface.familycircle

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priberio.ipc.R

import de.hdodenhof.circleimageview.CircleImageView

class FacePicDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    var ci_avatar:CircleImageView
    val tv_nick_name: TextView
    val iv_face_select: ImageView
    val tv_time:TextView
    /**
     * The lookups run once per holder, and each id must be present in the row layout for these
     * non-null fields to be set.
     */
    init {
        ci_avatar=itemView.findViewById(R.id.ci_avatar)
        iv_face_select = itemView.findViewById(R.id.iv_face_select)
        tv_nick_name = itemView.findViewById(R.id.tv_nick_name)
        tv_time = itemView.findViewById(R.id.tv_time)
    }
}
