package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import home.WeatherFragment

/** The weather home's pages: the weather page is page 0. */
class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = WeatherFragment()

    /** The page's fragment once the pager has added it; FragmentStateAdapter tags it "f" + its item id. */
    fun getFragment(fragmentManager: FragmentManager, position: Int): Fragment? =
        fragmentManager.findFragmentByTag("f${getItemId(position)}")
}
