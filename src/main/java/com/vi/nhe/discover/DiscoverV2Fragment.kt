/*
 * Shows the discover tab: a cloud service card, a three-column grid of AI service items, and the
 * blog advert fragment below them. The binding exists only between onCreateView and onDestroyView,
 * and onViewCreated relies on it being set. A tap on the cloud card asks the router for the web
 * service provider at that moment.
 */
package com.vi.nhe.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseFragment
import com.priberio.service.IWebService
import com.vi.nhe.discover.DiscoverAiAdapter.AiItem
import com.vi.nhe.discover.databinding.FragmentDiscoveryV2Binding
import app.router.RouterManager

/**
 * The discover tab of the home screen: the cloud service card, the AI services grid and the blog
 * adverts below them.
 */
@Route(path = "/discover/DiscoverV2Fragment")
class DiscoverV2Fragment : BaseFragment() {
    private var binding: FragmentDiscoveryV2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoveryV2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references, since the fragment can outlive its
        // view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made with each view, so the grid is filled again whenever the view is
        // recreated.
        val adapter = DiscoverAiAdapter(requireContext())
        binding!!.rvAi.layoutManager = GridLayoutManager(activity, 3)
        binding!!.rvAi.adapter = adapter
        // List order sets grid order; with three columns the five items fill one row of three and
        // a second row of two.
        adapter.setItems(
            listOf(AiItem.AI_RECORD, AiItem.AI_REMIND, AiItem.AI_PET, AiItem.AI_THIRD_ALARM, AiItem.AI_DAILY)
                .map { AiItem(it) })
        binding!!.cvCloudService.setOnClickListener {
            (RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService)
                .openCloudServiceIntroductionPage(0)
        }
        // After recreation the child fragment manager restores the advert itself, so adding only
        // into an empty container avoids a second copy.
        if (childFragmentManager.findFragmentById(binding!!.flDiscoverAd.id) == null) {
            childFragmentManager.beginTransaction()
                .add(binding!!.flDiscoverAd.id, BlogAdvertFragment.newInstance())
                .commit()
        }
    }
}
