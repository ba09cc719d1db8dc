/*
 * Shows recommended labels as wrapping chips and lets the user toggle them. The fragment gets a
 * ViewModelLabel scoped to the host activity, so it shares that instance with anything else
 * obtaining it from the same activity. On view creation it configures the list, asks the view
 * model to fetch recommendations, and hands each emitted list to the adapter; a tap shows a
 * progress circle and passes the item with its added flag to saveLabel.
 */
package com.vi.nhe.album.ai.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priberio.recyclerex.setModels
import com.priberio.recyclerex.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.vi.nhe.album.R
import com.vi.nhe.album.databinding.FragmentAiLabelRecommendBinding
import com.vi.nhe.album.databinding.ItemLabelRecommendViewBinding
import app.events.DialogUtils
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import model.EventTypeItem

class RecommendLabelFragment : Fragment() {
    /**
     * Resolved on first access, which happens in onViewCreated, when the fragment is attached and
     * requireActivity succeeds.
     */
    private val viewModel by lazy { createViewModel() }
    private val binding by lazy { createBinding(layoutInflater) }


    private fun createBinding(inflater: LayoutInflater): FragmentAiLabelRecommendBinding {
        return FragmentAiLabelRecommendBinding.inflate(inflater)
    }

    private fun initView() {
        // Lays chips out left to right, left-aligned, starting a new row when the current one is
        // full.
        val layoutManager = FlexboxLayoutManager(this.activity).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        binding.recyclerRecommendLabelList.layoutManager = layoutManager

        binding.recyclerRecommendLabelList.setup {

            // Register the item layout for the model type
            val layoutId = R.layout.item_label_recommend_view
            // Registers the item layout in interfacePool if EventTypeItem is an interface,
            // otherwise in typePool.
            if (Modifier.isInterface(EventTypeItem::class.java.modifiers)) {
                interfacePool[typeOf<EventTypeItem>()] = { layoutId }
            } else {
                typePool[typeOf<EventTypeItem>()] = { layoutId }
            }
            onBind {
                // Reuse the cached view binding, creating it on the first bind
                val item = if (viewBinding == null) {
                    // Calls the generated static bind(View) reflectively; the cached result means
                    // this runs once per item view.
                    val created = ItemLabelRecommendViewBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemLabelRecommendViewBinding
                    viewBinding = created
                    created
                } else {
                    viewBinding as ItemLabelRecommendViewBinding
                }
                val model = getModel<EventTypeItem>()
                item.tvLabelName.text = model.text
                // The selected state styles added labels differently, and the add icon shows only
                // for them.
                item.tvLabelName.isSelected = model.isAdded
                item.icLabelAdd.visibility = if (model.isAdded) View.VISIBLE else View.GONE
            }
            onItemClick {
                val model = getModel<EventTypeItem>()
                activity?.let { DialogUtils.showProgressCircle(it) }
                // The current added flag goes along with the item; the progress circle is not
                // dismissed here.
                viewModel.saveLabel(getModel(), model.isAdded)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.fetchRecommendData()
        // Tied to the view lifecycle, so list updates stop reaching the binding once the view is
        // destroyed.
        viewModel.listRecommend.observe(viewLifecycleOwner) {
            binding.recyclerRecommendLabelList.setModels(it)
        }
    }


    private fun createViewModel(): ViewModelLabel {
        return ViewModelProvider(requireActivity()).get(ViewModelLabel::class.java)
    }
}
