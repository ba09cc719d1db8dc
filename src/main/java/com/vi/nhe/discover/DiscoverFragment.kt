/*
 * Shows the first discover page, sends taps on its four service rows to the web service, and hosts
 * the blog advert fragment in its ad container. The binding exists only between onCreateView and
 * onDestroyView, and onViewCreated relies on it being set.
 */
package com.vi.nhe.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseFragment
import com.priberio.service.IWebService
import com.vi.nhe.discover.databinding.FragmentDiscoveryBinding
import app.router.RouterManager

/**
 * The first discover tab: one row for each service (cloud, AI, automation, campaigns) and the
 * blog adverts below them.
 */
@Route(path = "/discover/DiscoverFragment")
class DiscoverFragment : BaseFragment() {
    private var binding: FragmentDiscoveryBinding? = null

    /**
     * The getter runs on every access, so each tap asks the router anew for the provider; the cast
     * fails if the router returns null or another type.
     */
    private val webService: IWebService
        get() = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoveryBinding.inflate(inflater, container, false)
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
        binding!!.clCloud.setOnClickListener { webService.openCloudServiceIntroductionPage(0) }
        binding!!.clAiService.setOnClickListener { webService.openLearnAiServicePage() }
        binding!!.clAutomation.setOnClickListener { webService.openAutomationPage() }
        binding!!.clCampaignSelection.setOnClickListener { webService.openCampaignSelectionsPage() }
        // After recreation the child fragment manager restores the advert itself, so adding only
        // into an empty container avoids a second copy.
        if (childFragmentManager.findFragmentById(binding!!.flDiscoverAd.id) == null) {
            childFragmentManager.beginTransaction()
                .add(binding!!.flDiscoverAd.id, BlogAdvertFragment.newInstance())
                .commit()
        }
    }
}
