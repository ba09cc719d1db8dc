/*
 * Shows the About tab for the selected toy. The About and Remove rows open their screens with the
 * device in the "dollModel" extra, and four rows open fixed web pages. The host may set the device
 * and the upgrade-now flag before the view exists. So the flag lives in a field and is applied
 * again in onViewCreated. The binding is only non-null between onCreateView and onDestroyView.
 */
package com.bradevio.landalix.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.web.WebNavigator
import app.web.WebUrls
import com.bradevio.landalix.home.databinding.FragmentAboutLandalixBinding
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.priberio.commonbase.BaseCommonFragment

/**
 * The About tab of the toy's home: the toy's about and update page, removing the toy, and the
 * toy's web pages.
 */
class LandaLixAboutFragment : BaseCommonFragment() {
    private var binding: FragmentAboutLandalixBinding? = null
    private var device: LandaLixDeviceModel? = null
    private var upgradeNowVisible = false

    /** The device the home tab selected; null when the user has none. */
    fun setDevice(model: LandaLixDeviceModel?) {
        device = model
    }

    /**
     * With no view (before creation or after destruction), only the field is stored, and
     * onViewCreated applies it later.
     */
    fun setUpgradeNowVisible(visible: Boolean) {
        upgradeNowVisible = visible
        binding?.tvUpgradeNow?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutLandalixBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Applies a flag that may have been set while there was no view.
        setUpgradeNowVisible(upgradeNowVisible)
        binding.llAbout.setOnClickListener { openWithDevice(AboutActivity::class.java) }
        binding.tvRemove.setOnClickListener { openWithDevice(RemoveActivity::class.java) }
        binding.tvFaq.setOnClickListener { WebNavigator.jumpWeb(WebUrls.ABOUT_FAQ) }
        binding.tvHelp.setOnClickListener { WebNavigator.jumpWeb(WebUrls.ABOUT_FEEDBACK) }
        binding.tvStory.setOnClickListener { WebNavigator.jumpWeb(WebUrls.ABOUT_STORY) }
        binding.tvServiceAgreement.setOnClickListener { WebNavigator.jumpWeb(WebUrls.ABOUT_SERVICE_AGREEMENT) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no destroyed view tree while it has no view.
        binding = null
    }

    /**
     * The device is read when the row is clicked, so a later setDevice affects the next click; a
     * null device is passed as it is.
     */
    private fun openWithDevice(screen: Class<*>) {
        val intent = Intent(activity, screen)
        intent.putExtra("dollModel", device)
        startActivity(intent)
    }

    companion object {
        fun newInstance(): LandaLixAboutFragment {
            return LandaLixAboutFragment()
        }
    }
}
