/*
 * Builds the 2026 bottom tab row and its pager pages from MainTabs.mNewPriberioTabLayoutList, and
 * converts between tab positions and page positions. Only the library, device and me keys receive
 * pages. The shop entry is a tab without a page: its index, found at construction, is subtracted
 * out when a tab maps to a page and added back when a page maps to a tab. Selecting the shop tab
 * instead calls setAllValueVisible(true) on the host and re-highlights the previous tab. After
 * addTabChild has stored the layout, updateUI sets the shop icon either from a remote ad image or
 * from the tab model's state-list drawable.
 */
package app.tabs

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.priberio.common.ads.AdsManager
import com.priberio.common.util.ActivityManager
import com.priberio.ipc.R
import com.priberio.main.vimain.main.MainTabs
import com.priberio.main.vimain.main.NewPriberioMainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.android.material.tabs.TabLayout
import com.vi.nhe.newcameralist.fragment.NewCameraListFragment
import analytics4.StatisticsManager
import app.component.CompFeatureModel
import app.component.createDrawableResId
import app.component.createStringResId
import app.component.createStateListDrawable
import app.country.CountryManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import app.router.RouterManager
import app.theme.ThemeManager

/**
 * Tab controller for the 2026 layout. The shop tab has no page of its own:
 * selecting it shows the shop and switches back to the previous tab. Its icon
 * is loaded from an advertisement image when one is configured.
 */
class NewHomeTabPager(
  private val fragmentActivity: FragmentActivity,
  private val args: Bundle,
) : MainTabController2(fragmentActivity) {

  private val cameraListFragment = NewCameraListFragment.newInstance(args)
  private val messageFragment =
    RouterManager.getInstance().buildFragment("/album/MessageFragmentAI2026")
  /**
   * The route is chosen by ActivityManager.isUseNewCameraList, read once when the controller is
   * built; a later change does not swap the fragment.
   */
  private val personSettingFragment =
    RouterManager.getInstance().buildFragment(
      if (!ActivityManager.isUseNewCameraList) "/personal/PriberioPersonSettingFragment"
      else "/personal/PersonSettingFragment2026"
    )

  /**
   * Tab-row indices, not page indices; previousTab is what a shop tap restores.
   */
  private var selectedTab = 0
  private var previousTab = 0
  /**
   * Null until addTabChild runs; selectTab and updateUI skip their work until then.
   */
  private var attachedTabLayout: TabLayout? = null
  private var tabItems: ArrayList<CompFeatureModel> = ArrayList()
  /**
   * -1 when the list has no shop entry, in which case tab and page positions are identical.
   */
  private var shopTabIndex = -1

  init {
    previousTab = selectedTab
    tabItems = ArrayList()
    tabItems = MainTabs.mNewPriberioTabLayoutList
    var i = 0
    val size = tabItems.size
    while (i < size) {
      val tabModel = tabItems[i]
      // The shop tab is remapped whenever its key is present, with no support check; if the key
      // repeats, the last index wins.
      if ("mainTab_shop2026" == tabModel.key) {
        shopTabIndex = i
      }
      i++
    }
  }

  // Fragment tag constants used only inside this class.
  private object Tag {
    const val CAMERA_LIST = "CAMERA_LIST"
    const val MESSAGE = "MESSAGE"
    const val PERSON_SETTING = "PERSON_SETTING"
  }

  override fun addFragmentToViewPager(adapter: FragmentTabAdapter) {
    var i = 0
    val size = tabItems.size
    while (i < size) {
      // Pages follow tab-list order; the shop key and any other unmatched key add no page.
      when (tabItems[i].key) {
        "mainTab_library2026" -> adapter.addFrag(
          messageFragment, fragmentActivity.getString(R.string.live_message), Tag.MESSAGE
        )
        "mainTab_device2026" -> adapter.addFrag(
          cameraListFragment, fragmentActivity.getString(R.string.homepage_device), Tag.CAMERA_LIST
        )
        "mainTab_me2026" -> adapter.addFrag(
          personSettingFragment, fragmentActivity.getString(R.string.homepage_person),
          Tag.PERSON_SETTING
        )
      }
      i++
    }
  }

  override fun addTabChild(tabLayout: TabLayout) {
    attachedTabLayout = tabLayout
    var i = 0
    val size = tabItems.size
    while (i < size) {
      val model: CompFeatureModel = tabItems[i]
      val icon: Int = tabLayout.context.createDrawableResId(model.image)
      val name: String =
        tabLayout.context.createStringResId(model.name).let { ret ->
          when {
            ret > 0 -> tabLayout.context.getString(ret)
            else -> " "
          }
        }
      val key: String = model.key
      // Every entry, the shop included, gets a tab with a custom view that updateUI later searches
      // for iv_tab and tv_tab.
      tabLayout.addTab(tabLayout.newTab().setIcon(icon).setCustomView(createTabView(name, icon, key)))
      i++
    }
  }

  /**
   * Example with tabs library, device, shop, me and shopTabIndex 2: position 1 returns 1 and
   * position 3 returns 2. Position 2 returns -1 after setAllValueVisible(true) and the highlight
   * is moved back to the previous tab.
   */
  override fun onTabSelectToViewPager(position: Int): Int {
    previousTab = selectedTab
    selectedTab = position
    val tabModel = tabItems[position]
    if (tabModel.key == "mainTab_me2026") {
      // Selecting the me tab hides its red dot, looked up by key in the superclass map.
      val spot = getRedPointMap()[tabModel.key] as View?
      spot?.visibility = View.GONE
    }

    var index = position
    if (shopTabIndex != -1) {
      if (index == shopTabIndex) {
        index = -1
        if (fragmentActivity is NewPriberioMainActivity) {
          fragmentActivity.setAllValueVisible(true)
        }
        selectTab(previousTab)
        // Keeps selectedTab on a tab with a page so the next shop tap restores a valid tab.
        selectedTab = previousTab
      } else if (index >= shopTabIndex) {
        index--
      }
    }
    return index
  }

  /**
   * Inverse mapping: with the example above, page 2 maps to tab 3. The key at that tab decides
   * which analytics event is counted and whether the camera list refreshes.
   */
  override fun onViewPagerSelectToTab(position: Int): Int {
    when (tabItems[if (shopTabIndex != -1 && position >= shopTabIndex) position + 1 else position].key) {
      "mainTab_me2026" -> {
        StatisticsManager.getInstance().onCountTimes("Me_Tab")
      }
      "mainTab_library2026" -> {
        StatisticsManager.getInstance().onCountTimes("1_Library_Tab")
      }
      "mainTab_device2026" -> {
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_Tab")
        cameraListFragment.refreshAllItem()
      }
    }

    // The shop tab has no page, so pages from its index on belong to the next tab.
    return when {
      shopTabIndex == -1 -> position
      position < shopTabIndex -> position
      else -> position + 1
    }
  }

  /**
   * Only flips selected and activated on each custom view so the icon and label states follow; the
   * TabLayout selection itself is untouched.
   */
  private fun selectTab(index: Int) {
    attachedTabLayout?.let { layout ->
      val tabCount = layout.tabCount
      for (i in 0 until tabCount) {
        layout.getTabAt(i)?.customView?.isSelected = i == index
        layout.getTabAt(i)?.customView?.isActivated = i == index
      }
    }
  }

  override fun updateUI() {
    super.updateUI()

    // The ad is looked up even when no layout is attached yet.
    val ad = AdsManager.getInstance().shouldShowAdsWithData("109")
    // Because let is inline, a return inside it leaves updateUI when there is no shop tab.
    attachedTabLayout?.let { layout ->
      if (shopTabIndex == -1) return

      val icon = layout.getTabAt(shopTabIndex)?.customView?.findViewById<ImageView>(R.id.iv_tab)
      val name = layout.getTabAt(shopTabIndex)?.customView?.findViewById<TextView>(R.id.tv_tab)

      // Both branches restore the label and a wrap-content icon size, undoing any earlier hiding
      // before a new image is applied.
      if (ad != null) {
        if (ad.imageUrl != "") {
          name?.visibility = View.VISIBLE
          icon?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
          icon?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
          name?.visibility = View.VISIBLE
          icon?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
          icon?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (ad.imageUrl != "" && icon != null) {
          // The placeholder and error images follow the dark-mode setting. The listener hides the
          // label only when the remote image arrives, so on failure the label stays visible beside
          // the fallback icon.
          Glide.with(fragmentActivity)
            .load(ad.imageUrl)
            .placeholder(
              if (ThemeManager.getInstance().isAppDarkMode) R.drawable.image_common_tab_shop_2026_dark
              else R.drawable.image_common_tab_shop_2026
            )
            .error(
              if (ThemeManager.getInstance().isAppDarkMode) R.drawable.image_common_tab_shop_2026_dark
              else R.drawable.image_common_tab_shop_2026
            )
            .listener(HideViewOnLoadListener(name))
            .into(icon)

          // Counted on every updateUI call that starts an ad image load, tagged with the country
          // value from CountryManager.
          StatisticsManager.getInstance().onCountTimes(
            "1_Advertise_shop40show",
            "country",
            CountryManager.getInstance().chineseLan
          )
        }
      } else {
        // Without an ad, the tab goes back to its configured look: a visible label and an icon
        // built from the model's images.
        name?.visibility = View.VISIBLE
        icon?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        icon?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val tabModel: CompFeatureModel? = tabItems[shopTabIndex]
        if (tabModel != null) {
          // The state-list drawable combines the normal, disabled and selected images so the icon
          // follows the states set by selectTab.
          val stateListDrawable: StateListDrawable? = layout.context?.let { context ->
            context.createStateListDrawable(
              tabModel.image,
              tabModel.disableImage,
              tabModel.selectImage
            )
          }
          icon?.setImageDrawable(stateListDrawable)
        }
      }
    }
  }

  /** Hide the adjacent label once the remote image has been applied. */
  private class HideViewOnLoadListener(private val view: TextView?) :
    RequestListener<Drawable> {
    /**
     * Returning false lets Glide still set the loaded drawable into the ImageView after the label
     * is hidden.
     */
    override fun onResourceReady(
      resource: Drawable,
      model: Any,
      target: Target<Drawable>?,
      dataSource: DataSource,
      isFirstResource: Boolean
    ): Boolean {
      view?.visibility = View.GONE
      return false
    }

    /**
     * Returning false lets Glide show the error drawable; the label is left as it was.
     */
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?, target: Target<Drawable>,
      isFirstResource: Boolean
    ): Boolean = false
  }
}
