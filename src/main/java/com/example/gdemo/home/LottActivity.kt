/*
 * Shows an animated background and asks the view model for pool data when the view is set up. The
 * observer added in addObserver fills the sum label and the play view when poolLive delivers a
 * result.
 */
package com.example.gdemo.home

import android.os.Bundle
import com.example.gdemo.R
import unnamed.ActivityLottieBinding as ActivityLottBinding
import com.example.gnsbase.base.BaseActivity
import unnamed.ImageLoader

class LottActivity : BaseActivity<ActivityLottBinding, LottViewModel>() {
    override fun getLayoutId() = R.layout.activity_lottie
    override fun getVariableId() = -1
    override fun getViewModelClass(): Class<LottViewModel> {
        return LottViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.loaderGif(this, R.drawable.gif_new_activity_lott, mBinding.bg)
        // LiveData gives a new observer its latest value, so the result still reaches the views
        // whether it arrives before or after observation starts.
        mViewModel.destroyPoolList()
    }

    override fun addObserver() {
        super.addObserver()
        mViewModel.poolLive.observe(this) {
            it?.apply {
                // A sum of exactly "0" skips every update and leaves the label and the play view
                // unchanged. For example, a sum of "12" is shown as "≈12".
                if (sum != "0") {
                    mBinding.poolSumText.text = "≈$sum"
                    val arr = mutableListOf<String>()
                    for (s in list) {
                        // Each list item becomes the string resource text followed by its gnsNum.
                        arr.add("${getString(R.string.gns_chi_chi)}${s.gnsNum}")
                    }
                    mBinding.playView.initPlayData(arr)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
