/*
 * Shows face thumbnails in a RecyclerView by flattening a map of per-key face lists into one list.
 * Assigning map rebuilds data in the map's iteration order, stores each face URL in FaceManager
 * and redraws every row. Binding then reads each URL back from FaceManager by device and person
 * rather than from the item itself. selectId picks the highlighted row by matching each item's
 * personList, and a click passes the row's current position and its item to the listener.
 */
package com.vi.nhe.album

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradevio.clhttpclient.api.model.FacePicList.PicInfo
import face.FaceManager
import app.image.ImageLoaderProvider
import appcontext.AppContextHolder

class MessageFaceAdapter(listener: ItemClickListener) : RecyclerView.Adapter<EventViewHolder>() {
    val TAG = "MessageFaceAdapter"
    var mListener: ItemClickListener
    var listener: ItemClickListener
    var data: MutableList<PicInfo> = mutableListOf()
    /**
     * Assigning replaces all content; for example, a LinkedHashMap {"a": [p1, p2], "b": [p3]}
     * becomes data [p1, p2, p3]. Other Map types follow their own iteration order.
     */
    var map: Map<String, MutableList<PicInfo>> = LinkedHashMap()
        set(value) {
            field = value

            data.clear()
            map.forEach { entry ->
                val list = entry.value
                data.addAll(list)
            }

            // URLs are stored before notifyDataSetChanged, so the FaceManager lookup in
            // onBindViewHolder runs only after these entries exist.
            data.forEach { picInfo ->
                FaceManager.getInstance().putUrlByPersonId(picInfo.personId, picInfo.url, picInfo.modifyTime)
            }

            notifyDataSetChanged()
        }

    // 将selectId作为属性处理
    var selectId: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()  // 当 selectId 变化时触发 RecyclerView 更新
        }

    init {
        this.listener = listener
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_face_layout, parent, false))
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item: PicInfo = data.get(position)

        val faceUrl = FaceManager.getInstance().getUrlByPersonId(item.deviceId, item.personId)
        val context = AppContextHolder.context ?: return
        ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(context, faceUrl!!,
            holder.ci_avatar, R.drawable.image_common_placeholder_roundface, R.drawable.image_common_placeholder_roundface)

        // The comparison ignores case. An empty selectId, as set by deleteSelectPersonId, matches
        // only items whose personList is empty, so normally no row is highlighted.
        if (selectId.equals(item.personList, ignoreCase = true)) {
            holder.ci_avatar.setBorderColor(context.resources.getColor(R.color.color_common_base_custom))
            holder.ci_avatar.setBorderWidth(context.resources.getDimensionPixelSize(R.dimen.dp_2))
            holder.tv_nick_name.isSelected = true
            holder.iv_face_select.visibility = View.VISIBLE
        } else {
            holder.ci_avatar.setBorderColor(context.resources.getColor(R.color.theme_txt_white))
            holder.ci_avatar.setBorderWidth(context.resources.getDimensionPixelSize(R.dimen.dp_0))
            holder.tv_nick_name.isSelected = false
            holder.iv_face_select.visibility = View.GONE
        }

        var name = item.personName
        // An empty or null name falls back to the generic family_who_item label.
        name = if (TextUtils.isEmpty(name)) context.getString(R.string.family_who_item) else name
        holder.tv_nick_name.text = name

        holder.tv_time.visibility = View.GONE

        // adapterPosition is read when the click happens, so it gives the row's current position
        // even if items moved after this bind.
        holder.itemView.setOnClickListener { v ->
            mListener.onItemClick(holder.adapterPosition, item)
        }
    }

    /**
     * Going through the selectId setter also redraws every row, so the highlight disappears at
     * once.
     */
    fun deleteSelectPersonId() {
        selectId = ""
    }

    override fun getItemCount(): Int {
        return data!!.size
    }
}
