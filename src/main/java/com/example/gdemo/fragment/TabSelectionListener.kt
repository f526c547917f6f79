/*
 * Forwards tab selection to the style helper: a selected tab gets its selected look and an
 * unselected one its normal look, while reselection does nothing.
 */
package com.example.gdemo.fragment

import com.google.android.material.tabs.TabLayout
import unnamed.TabHelper as TabStyleHelper

class TabSelectionListener(private val helper: TabStyleHelper) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(p0: TabLayout.Tab?) {
        helper.changeTabSelect(p0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        helper.changeTabNormal(tab)
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }
}
