/*
 * Binds a horizontal row of menu items, each with an optional icon, either a fixed title or a set
 * of rotating texts, and a red dot. setItems replaces the whole list and redraws it. Each bind
 * sets every part of the recycled row, so nothing is left over from its previous item. A click
 * looks up the item by the holder's current position and calls one of two listener methods,
 * depending on whether the item rotates texts.
 */
package com.vi.nhe.newcameralist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vi.nhe.newcameralist.databinding.NewItemHorizontalMenuBinding
import menu.HorizontalMenuItem

/**
 * 横向菜单条的适配器：每项一个图标 + 标题（或轮播文字）+ 红点
 */
class HorizontalMenuAdapter : RecyclerView.Adapter<HorizontalMenuAdapter.MenuViewHolder>() {

    val items = mutableListOf<HorizontalMenuItem>()
    private var listener: OnItemClickListener2? = null

    interface OnItemClickListener2 {
        fun onItemClick(item: HorizontalMenuItem, position: Int)

        /** textIndex: 点击时轮播文字正在显示的下标 */
        fun onCarouselItemClick(item: HorizontalMenuItem, position: Int, textIndex: Int)
    }

    class MenuViewHolder(val binding: NewItemHorizontalMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<HorizontalMenuItem>) {
        /**
         * Copying before the clear keeps the data when the caller passes this adapter's own items
         * list, which clear would otherwise empty first.
         */
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener2) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(NewItemHorizontalMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = items[position]
        val b = holder.binding
        // An iconRes of 0 means no icon, and the icon view is hidden.
        if (item.iconRes != 0) {
            b.ivIcon.setImageResource(item.iconRes)
            b.ivIcon.visibility = View.VISIBLE
        } else {
            b.ivIcon.visibility = View.GONE
        }
        val carousel = item.carouselTexts.isNotEmpty()
        if (carousel) {
            b.tvTitle.visibility = View.GONE
            b.autoScrollTitle.visibility = View.VISIBLE
            // A recycled row may still be rotating the previous item's texts, so the rotation is
            // stopped in both branches.
            b.autoScrollTitle.stop()
            b.autoScrollTitle.setTexts(item.carouselTexts)
            b.autoScrollTitle.start()
        } else {
            b.autoScrollTitle.stop()
            b.autoScrollTitle.visibility = View.GONE
            b.tvTitle.visibility = View.VISIBLE
            b.tvTitle.text = item.title
        }
        b.viewRedDot.visibility = if (item.showRedDot) View.VISIBLE else View.GONE
        b.llContainer.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time, so a
            // row that has moved since binding reports its current item. NO_POSITION, as for a row
            // being removed, ignores the click.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val clicked = items[pos]
            if (clicked.carouselTexts.isNotEmpty()) {
                // Passes the index of the text showing at the moment of the click.
                listener?.onCarouselItemClick(clicked, pos, b.autoScrollTitle.currentIndex)
            } else {
                listener?.onItemClick(clicked, pos)
            }
        }
    }
}
