/*
 * Supplies three fixed pages to a ViewPager2: news at position 0, feed at 1 and category at 2.
 * FragmentStateAdapter calls createFragment to create each one on demand.
 */
package news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feed.CategoryFragment
import app.feed.FeedFragment
import com.renvelix.news.client.ui.fragment.NewsFragment

class NewsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * This count must match the branches in createFragment, because any other position throws.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NewsFragment()
            1 -> FeedFragment()
            2 -> CategoryFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
