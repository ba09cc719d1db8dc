/*
 * A live-view bottom tab bar holding an invisible CompLiveBottomMenu as a placeholder, plus a
 * container stretched over the bar for the real tab menus. On attach it resolves a LiveV2ViewModel
 * and fills the container with one menu for each "liveTabbar" feature that isTabVisible accepts.
 * It observes bottomTabSelected to show or hide the bar and to mark the selected menu. A tap runs
 * onMenuClick, which calls changeBottomTabSelected; the observer then calls updateTabSelection.
 * The observer is kept in tabObserver so that detaching can remove it.
 */
package com.vi.nhe.page.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.vi.nhe.page.live.LiveV2ViewModel
import app.events.setCompChildren
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder

class CompLiveBottomBarV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set on attach. onMenuClick does nothing while this is null, and detach uses it to remove the
     * observer.
     */
    private var viewModel: LiveV2ViewModel? = null
    private var placeholderMenu: CompLiveBottomMenu? = null
    private var menuContainer: ConstraintLayout? = null
    /**
     * Holds exactly the observer registered in setupTabs, so onDetachedFromWindow can remove that
     * one observer.
     */
    private var tabObserver: Observer<LiveV2ViewModel.BottomTab>? = null

    init {
        val placeholderId = View.generateViewId()
        // Invisible menu that takes up space in the bar; the tab menus go into the container
        val placeholderMenu = CompLiveBottomMenu(context).apply {
            id = placeholderId
            visibility = INVISIBLE
        }
        addView(placeholderMenu)
        // The container is constrained to the bar's id on all four sides, with MATCH_CONSTRAINT in
        // both directions, so it fills the bar over the placeholder.
        val menuContainer = ConstraintLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                leftToLeft = this@CompLiveBottomBarV2.id
                topToTop = this@CompLiveBottomBarV2.id
                rightToRight = this@CompLiveBottomBarV2.id
                bottomToBottom = this@CompLiveBottomBarV2.id
            }
        }
        addView(menuContainer)
        this.placeholderMenu = placeholderMenu
        this.menuContainer = menuContainer
    }

    /**
     * DEVICE_FUNCTION can come from either "Intelligence" or "Device". With menus PTZ,
     * Intelligence and Device, DEVICE_FUNCTION selects only Intelligence. Without Intelligence, it
     * selects Device. Tab values not listed map to null and leave every menu unselected.
     */
    private fun updateTabSelection(menus: List<CompLiveBottomMenu>, tab: LiveV2ViewModel.BottomTab) {
        val selectedMenuKey = when (tab) {
            LiveV2ViewModel.BottomTab.PTZ_CONTROL -> "PTZ"
            LiveV2ViewModel.BottomTab.DEVICE_FUNCTION -> {
                if (hasIntelligenceTab(menus)) "Intelligence" else "Device"
            }
            LiveV2ViewModel.BottomTab.PLAYBACK -> "PlayBack"
            else -> null
        }
        menus.forEach { menu ->
            val menuTag = menu.tag as? CompFeatureModel
            // A menu whose tag isn't a CompFeatureModel is always deselected.
            menu.isSelected = (menuTag != null && selectedMenuKey == menuTag.key)
        }
    }

    private fun hasIntelligenceTab(menus: List<CompLiveBottomMenu>): Boolean {
        return menus.any {
            // Every menu passed in must carry a CompFeatureModel tag, which initData sets.
            val menuTag = it.tag as CompFeatureModel
            menuTag.key == "Intelligence"
        }
    }

    /**
     * PlayBack is hidden only when camera info exists and privView is 1. If cameraInfo is null,
     * null != 1 holds and the tab shows. Keys not listed return false, so the config can't add
     * unknown tabs.
     */
    private fun isTabVisible(feature: CompFeatureModel, model: LiveV2ViewModel): Boolean {
        return when (feature.key) {
            "PTZ" -> model.isShowPTZ()
            "Intelligence" -> true
            "PlayBack" -> {
                val device = model.cameraInfo.value
                device?.privView != 1
            }
            "Device" -> true
            else -> false
        }
    }

    private fun setupTabs(context: Context, lifecycleOwner: LifecycleOwner, model: LiveV2ViewModel) {
        val container = menuContainer ?: return
        // Clearing first means a repeat attach rebuilds the menus instead of adding a second set.
        container.removeAllViews()
        val features = JsonConfig.getOrder(CompFeatureModel::class.java, "liveTabbar")
            .filter { isTabVisible(it, model) }
        // Each menu routes its tap back to onMenuClick with its own feature.
        val menus = features.map { feature ->
            CompLiveBottomMenu(context).initData(context, feature) { menu, menuFeature ->
                onMenuClick(menu, menuFeature)
            }
        }
        container.setCompChildren(0, menus)
        // The PLAYBACK tab hides both the placeholder and the container (GONE) unless the camera
        // is a multi-frame device. With no camera info the result is GONE. Every other tab shows
        // them.
        val observer = Observer<LiveV2ViewModel.BottomTab> { tab ->
            val visibility = if (tab == LiveV2ViewModel.BottomTab.PLAYBACK) {
                val device = model.cameraInfo.value
                if (device?.isMultiFrameDevice() == true) VISIBLE else GONE
            } else {
                VISIBLE
            }
            placeholderMenu?.visibility = visibility
            menuContainer?.visibility = visibility
            // Uses the menus list built in this call, so selection always matches the current set
            // of children.
            updateTabSelection(menus, tab)
        }
        tabObserver = observer
        // The observer is bound to the lifecycle owner found on attach.
        model.bottomTabSelected.observe(lifecycleOwner, observer)
    }

    /**
     * Only changes the selected tab in the view model. The highlight and visibility change later,
     * when the observer fires. Keys not listed are ignored.
     */
    internal fun onMenuClick(menu: CompLiveBottomMenu, feature: CompFeatureModel) {
        val model = viewModel ?: return
        when (feature.key) {
            "PTZ" -> model.changeBottomTabSelected(LiveV2ViewModel.BottomTab.PTZ_CONTROL)
            "Intelligence" -> model.changeBottomTabSelected(LiveV2ViewModel.BottomTab.DEVICE_FUNCTION)
            "PlayBack" -> model.changeBottomTabSelected(LiveV2ViewModel.BottomTab.PLAYBACK)
            "Device" -> model.changeBottomTabSelected(LiveV2ViewModel.BottomTab.DEVICE_FUNCTION)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        val viewModelProvider: Lazy<LiveV2ViewModel> = LazyViewModel(
            LiveV2ViewModel::class,
            { viewModelStoreOwner.viewModelStore },
            { (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        )
        // Both setupTabs and onMenuClick read from the same provider, so they work on the same
        // model.
        val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        viewModel = viewModelProvider.resolveViewModel()
        setupTabs(context, lifecycleOwner, viewModelProvider.resolveViewModel())
    }

    override fun onDetachedFromWindow() {
        // Runs only if both an observer and a view model exist. The observer is removed before
        // super, and the field is then cleared so a new attach registers afresh.
        tabObserver?.let { viewModel?.bottomTabSelected?.removeObserver(it) }
        tabObserver = null
        super.onDetachedFromWindow()
    }

    /**
     * Reads the Lazy's value.
     */
    private fun Lazy<LiveV2ViewModel>.resolveViewModel(): LiveV2ViewModel = this.value
}
