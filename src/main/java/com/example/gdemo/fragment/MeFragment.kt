/*
 * Builds a profile screen that shows the user's avatar, name, UID and balances, and opens a detail
 * activity for each tapped row. initView wires the click listeners and requests the explanation
 * texts once. onResume and onHiddenChanged(false) request the user info, record and assets from
 * MeViewModel, and the LiveData observers registered in addObserver write those results into the
 * binding. The rating row's check reads the amount texts that these observers wrote.
 */
package com.example.gdemo.fragment

import android.os.Bundle
import android.view.View
import com.example.gdemo.R
import com.example.gdemo.bean.ExplanationBean
import com.example.gdemo.home.GWalletDetailsActivity
import com.example.gdemo.home.NoticeActivity
import com.example.gdemo.home.WalletDetailsActivity
import com.example.gdemo.me.CDetailsActivity
import com.example.gdemo.me.InviteActivity
import com.example.gdemo.me.RatingActivity
import com.example.gdemo.me.SecureActivity
import com.example.gdemo.me.SettingActivity
import com.example.gdemo.me.UserInfoActivity
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseFragment
import unnamed.CommonUtils as ClipboardUtil
import unnamed.ImageLoader
import unnamed.LocaleManager
import unnamed.FragmentMeBinding as MeBinding
import unnamed.UserManager
import unnamed.setThrottledClickListener

class MeFragment : BaseFragment<MeBinding, MeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<MeViewModel> {
        return MeViewModel::class.java
    }


    override fun addObserver() {
        super.addObserver()

        // The emitted value is ignored and the profile is read again from
        // UserManager.getInfo(true), so nothing on screen changes when that returns null; a null
        // headImg is passed to ImageLoader as an empty string.
        mViewModel.userLive.observe(this, {

            UserManager.getInfo(true)?.let { data ->
                ImageLoader.loader(
                    requireContext(), data.headImg ?: "", mBinding.avatar
                )
                // A null or empty nickName falls back to userName, so a user without a nickname
                // still shows a name.
                mBinding.nickname.text = if (data.nickName.isNullOrEmpty()) {
                    data.userName
                } else {
                    data.nickName
                }
                mBinding.uid.text = "UID:" + data.id
                mBinding.powerAmount.text = data.powerAmount

                // Tapping the UID copies it to the clipboard
                mBinding.uid.setThrottledClickListener {
                    // The listener is set again on every emission, so it always copies the id from
                    // the latest data rather than from an earlier one.
                    ClipboardUtil.CopyText(requireActivity(), data.id)
                }

            }

        })

        mViewModel.coinLive.observe(this, {
            it?.let {
                // isShow sets both the row's visibility and whether it takes taps, so a hidden row
                // cannot open WalletDetailsActivity.
                if (it.isShow) {
                    mBinding.gbLl.visibility = View.VISIBLE
                } else {
                    mBinding.gbLl.visibility = View.GONE
                }
                mBinding.gbLl.isClickable = it.isShow
                mBinding.gbAmount.text = it.amount

            }

        })

        mViewModel.assetsLive.observe(this, {
            it?.let {
                mBinding.gjAmount.text = it.gjAmount
            }

        })

        // The help listeners are set only for a non-empty list; an empty emission leaves any
        // listeners set earlier in place.
        mViewModel.exLive.observe(this, { ex ->
            ex?.let { list ->
                if (list.isNotEmpty()) {
                    mBinding.help1.setThrottledClickListener {
                        // The entry is looked up when the icon is tapped, matched on its value
                        // field; if no entry has this value, the tap does nothing.
                        list.find { it.value == "G分" }?.let {
                            ShowDialog.riskTipsDialog(
                                requireActivity(),
                                getString(R.string.p_3_5), getLanStr(it)

                            ) {}
                        }

                    }
                    mBinding.help3.setThrottledClickListener {
                        list.find { it.value == "G宝" }?.let {
                            ShowDialog.riskTipsDialog(
                                requireActivity(),
                                getString(R.string.app_g), getLanStr(it)

                            ) {}
                        }

                    }
                    mBinding.help2.setThrottledClickListener {
                        list.find { it.value == "G券" }?.let {
                            ShowDialog.riskTipsDialog(
                                requireActivity(),
                                getString(R.string.app_gq), getLanStr(it)

                            ) {}
                        }

                    }
                }
            }
        })
    }

    /**
     * Any language other than zh_CN or en_US falls back to zhTwName.
     */
    fun getLanStr(explanationBean: ExplanationBean): String {
        // getLanguageJs is read up to twice, once per branch; for example "zh_CN" gives name and
        // "en_US" gives enName.
        return if (LocaleManager.getLanguageJs() == "zh_CN") {
            explanationBean.name
        } else if (LocaleManager.getLanguageJs() == "en_US") {
            explanationBean.enName
        } else {
            explanationBean.zhTwName

        }

    }


    override fun initView(bundle: Bundle?) {

        mBinding.run {
            item4.setThrottledClickListener {
                startActivity(NoticeActivity::class.java, "反馈")
            }

            item3.setThrottledClickListener {
                startActivity(SecureActivity::class.java)
            }
            avatar.setThrottledClickListener {
                startActivity(UserInfoActivity::class.java)
            }

            // The setting button opens the same UserInfoActivity as the avatar, not
            // SettingActivity, which item5 opens.
            setting.setThrottledClickListener {
                startActivity(UserInfoActivity::class.java)
            }

            itemRating.setThrottledClickListener {
                // The test compares the displayed text, not numbers: the dialog appears only when
                // all three texts are exactly "0". For example, powerAmount "0.00" with the other
                // two at "0" fails the test, so RatingActivity opens.
                if (powerAmount.text == "0" && gbAmount.text == "0" && gjAmount.text == "0") {
                    ShowDialog.tipsDialog(
                        requireActivity(),
                        getString(R.string.p_3_152),
                        getString(R.string.p_3_232)

                    ) {}
                } else {
                    startActivity(RatingActivity::class.java)
                }


            }

            item5.setThrottledClickListener {
                startActivity(SettingActivity::class.java)
            }
            item2.setThrottledClickListener {
                startActivity(InviteActivity::class.java)
            }

            gbLl.setThrottledClickListener {
                startActivity(WalletDetailsActivity::class.java)
            }

            gxLl.setThrottledClickListener {
                startActivity(CDetailsActivity::class.java)
            }

            gjLl.setThrottledClickListener {
                startActivity(GWalletDetailsActivity::class.java)
            }
        }

        // Explanation texts are requested once per view setup, while the other data is requested
        // again on every resume or re-show.
        mViewModel.getExplanationWord()


    }

    /**
     * hidden is false when this fragment is shown again. Showing or hiding does not call onResume, so
     * the data is refreshed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.getUserInfo()
            mViewModel.getGnsRecord()
            mViewModel.getAssets()
        }
    }

    override fun onResume() {
        super.onResume()
        // These are the same three requests as in onHiddenChanged. Each one pushes a result
        // through the observers registered in addObserver.
        mViewModel.getUserInfo()
        mViewModel.getGnsRecord()
        mViewModel.getAssets()

    }


}
