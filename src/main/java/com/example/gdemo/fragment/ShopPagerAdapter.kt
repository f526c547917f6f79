/*
 * Supplies one ShopFragment per tab of SearchDetailsFragment, taking the count and titles from tab
 * and each page's key from tabKey, with position 0 getting an empty key. Every page that is made
 * or restored is stored in the host's fragmentsByPosition. Only the current page is resumed.
 */
package com.example.gdemo.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ShopPagerAdapter(val fragment: SearchDetailsFragment, fm: FragmentManager) : FragmentPagerAdapter(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragment.tab.size

    override fun getItem(position: Int): Fragment {
        val item = if (position == 0) {
            ShopFragment("") // 全部
        } else {
           ShopFragment(fragment.tabKey[position])
        }
        fragment.fragmentsByPosition[position] = item
        return item
    }

    // A page that the fragment manager restored is not made by getItem, so it is recorded here.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragment.fragmentsByPosition[position] = it as ShopFragment }

    override fun getPageTitle(position: Int): CharSequence = fragment.tab[position]
}
