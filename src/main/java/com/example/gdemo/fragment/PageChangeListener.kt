package com.example.gdemo.fragment

import androidx.viewpager.widget.ViewPager
import unnamed.FragmentMallShopBinding as SearchDetailsBinding

class  PageChangeListener(val fragment: SearchDetailsFragment, private val binding: SearchDetailsBinding):ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * The index is stored before tvAll is clicked, so reloadCurrentPage reloads the newly shown page with the
     * sort cleared.
     */
    override fun onPageSelected(position: Int) {
        fragment.index = position
        //点击“全部”排序按钮，重置排序
        binding.tvAll.callOnClick()
    }

}
