package app.tabs

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

// Behavior 1: only the current fragment is resumed
class FragmentTabAdapter(private val activity: FragmentActivity) : FragmentPagerAdapter(activity.supportFragmentManager, 1) {
    /**
     * fragments and titles stay index-aligned; both are read by the same pager position.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private val fragmentsByTag = mutableMapOf<String, Fragment>()

    fun addFrag(fragment: Fragment, title: String, tag: String) {
        fragments.add(fragment)
        titles.add(title)
        fragmentsByTag[tag] = fragment
    }

    /**
     * Inserts rather than replaces: entries from position onward shift up by one.
     */
    fun updateFrag(position: Int, fragment: Fragment, title: String, tag: String) {
        fragments.add(position, fragment)
        titles.add(position, title)
        fragmentsByTag[tag] = fragment
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    /**
     * POSITION_NONE for fragments that are detached or no longer listed, so the pager drops and
     * rebuilds that page.
     */
    override fun getItemPosition(obj: Any): Int {
        val fragment = obj as Fragment
        if (fragment.isAdded && fragments.contains(fragment)) {
            return fragments.indexOf(fragment)
        }
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        // Unlisted fragments are removed from the manager at once instead of the superclass's
        // handling.
        if (fragments.contains(fragment)) {
            super.destroyItem(container, position, fragment)
            return
        }
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        val newFragment = fragments[position]

        // If the superclass hands back a different fragment than the one now listed here (such as
        // the one the fragment manager restored after a recreate), the listed one is added under its
        // tag instead. An unlisted one is removed after the superclass's own transaction attached it.
        if (fragment !== newFragment) {
            activity.supportFragmentManager.beginTransaction().add(container.id, newFragment, fragment.tag).commitNowAllowingStateLoss()
            if (!fragments.contains(fragment)) {
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            return newFragment
        }

        return fragment
    }

    fun containFrag(fragment: Fragment): Boolean = fragments.contains(fragment)

    fun findFragmentByTag(tag: String): Fragment? = fragmentsByTag[tag]
}
