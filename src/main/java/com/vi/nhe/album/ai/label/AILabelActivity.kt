/*
 * Hosts a two-page tab screen for AI labels, with an add page and a recommend page that share one
 * activity-scoped ViewModelLabel. TabLayoutMediator builds one custom tab view per adapter
 * position, taking titles from a list in the same order. The manage button appears only on the
 * first page and toggles edit mode in the view model. Its text follows the edit-mode LiveData.
 * Save results, which the add page starts, arrive here: they hide the progress circle, and any
 * failure shows a toast.
 */
package com.vi.nhe.album.ai.label

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.events.DialogUtils
import analytics4.StatisticsManager
import com.priberio.common.base.BaseActivity
import com.priberio.commonbase.util.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vi.nhe.album.R
import com.vi.nhe.album.databinding.ActivityAiLabelBinding

class AILabelActivity : BaseActivity() {

    /**
     * Scoped to this activity, so AddLabelFragment, which asks ViewModelProvider with
     * requireActivity(), gets this same instance and shares its edit mode and save results.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ViewModelLabel::class.java) }
    private val binding by lazy { ActivityAiLabelBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.viewPager.adapter = LabelPagerAdapter(this)
        StatisticsManager.getInstance().onCountTimes("AItag_Show")

        // Order must match the adapter's pages: index 0 is the add page and index 1 the recommend
        // page.
        val titles = listOf(
            getString(R.string.library_AI_label_add),
            getString(R.string.library_AI_label_recommend)
        )

        // attach() calls configureTab once per adapter position, so titles needs at least
        // getItemCount() entries.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            configureTab(titles, tab, pos)
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Label management only applies to the add page at position 0, so the button is
                // hidden on the recommend page.
                binding.tvLabelManager.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })

        binding.ivBack.setOnClickListener { onBackClick() }
        binding.tvLabelManager.setOnClickListener { onManageClick() }

        viewModel.isEditMode().observe(this) { updateManageText(it) }
        viewModel.saveResult.observe(this) { showSaveResult(it) }
    }

    private fun configureTab(
        titles: List<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // attachToRoot is false because the tab, not the inflater, places the view once it is set
        // as customView.
        val tabBinding =
            com.vi.nhe.album.databinding.TabAiLabelBinding.inflate(
                layoutInflater,
                binding.tabLayout,
                false
            )

        tabBinding.root.text = titles[position]
        tab.customView = tabBinding.root
    }

    private fun onBackClick() {
        finish()
    }

    private fun onManageClick() {
        viewModel.changeEditMode()
    }

    private fun updateManageText(isEdit: Boolean) {
        // In edit mode the button offers to finish; otherwise it offers to enter management.
        val manageText = if (isEdit) getString(R.string.common_done) else getString(R.string.library_AI_label_manage)
        binding.tvLabelManager.text = manageText
    }

    /**
     * A result of 0 means success and shows nothing; any other value is used as a string resource
     * id for the toast.
     */
    private fun showSaveResult(result: Int?) {
        // Hides the progress circle that AddLabelFragment.saveLabel shows before calling
        // viewModel.saveLabel.
        DialogUtils.hideProgressCircle()
        if (result == 0) {
            // ok
        } else {
            ToastUtil.showShortToast(this, getString(result!!))
        }
    }

    class LabelPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        /**
         * Each instance is created once per adapter and returned by position from createFragment.
         */
        private val fragments = mutableListOf<Fragment>(
            AddLabelFragment(),
            RecommendLabelFragment()
        )

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
