/*
 * Hosts the main screen as tab fragments in one container and switches tabs by hiding and showing
 * them, not by replacing them. Fragments are resolved lazily, and any the fragment manager
 * restored are reused. Each switch builds a fresh transaction in the shared transaction field,
 * which hideFragments fills before the caller adds or shows the chosen tab and commits. The back
 * key must be pressed twice within two seconds to finish. The activity also listens on the default
 * EventBus for an OutEvent that clears the user and sends the app to the login screen.
 */
package com.example.gdemo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.example.gdemo.fragment.HomeFragment
import com.example.gdemo.fragment.MeFragment
import com.example.gdemo.fragment.SearchDetailsFragment
import com.example.gdemo.home.LoginActivity
import com.example.gnsbase.bean.OutEvent
import java.util.Locale
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityMainBinding
import unnamed.EyeViewModel
import unnamed.LocaleManager
import unnamed.UserManager
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.BarUtils
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import unnamed.setThrottledClickListener

/**
 * 描述：首页activity
 */
class MainActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityMainBinding
    /**
     * Holds the transaction being built; hideFragments writes into it, so every path must assign a
     * new one from beginTransaction before calling it.
     */
    lateinit var transaction: FragmentTransaction
    /**
     * Set in initFragment and reused by every tab listener afterwards.
     */
    lateinit var fragmentManager: FragmentManager

    /**
     * 点击返回键时间
     */
    private var lastBackPressTime: Long = 0

    private val mainViewModel: EyeViewModel by viewModels()

    // After a recreation the fragment manager has restored the tabs' fragments; they are reused.
    private val homeFragment by lazy { supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment() }//首页

    /**
     * initFragment never adds this one, but hideFragments reads it, so it is created by the first
     * hide even before its tab is tapped.
     */
    private val meFragment by lazy { supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull() ?: MeFragment() }//我的

    private val shopFragment by lazy { supportFragmentManager.fragments.filterIsInstance<SearchDetailsFragment>().firstOrNull() ?: SearchDetailsFragment() }//商城


    /**
     * Registration is guarded because the default EventBus rejects registering the same subscriber
     * twice. mBinding must be set before initOnClick and the language check, which both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        setContentView(R.layout.activity_main)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)

        mBinding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        initFragment()
        initOnClick()
        // When the stored language is "en" but tab one's label still contains a Chinese character,
        // the US locale is saved as the main locale through LocaleManager.
        if (SPUtils.getInstance().getString("language") == "en") {
            val text = mBinding.tvTabOne.text.toString()
            val flag = containsChinese(text)
            if (flag) {
                LocaleManager.saveMainLocale(this, Locale.US)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册
        EventBus.getDefault().unregister(this)
    }

    private fun exitApp() {
        // Worked through: with 0 stored, a press at 10000 ms gives a gap over 2000, so the toast
        // shows and 10000 is stored; a press at 11500 gives 1500, so the activity finishes. A gap
        // of exactly 2000 also finishes.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            // 如果距离上次点击超过2秒，显示Toast提示
            Toast.makeText(applicationContext, getString(R.string.exit), Toast.LENGTH_SHORT).show()
            lastBackPressTime = System.currentTimeMillis() // 更新上次点击时间
        } else {
            // 如果二次点击时间间隔小于2秒，退出应用
            finish()
        }
    }

    /**
     * 检测是否包含中文字符
     */
    fun containsChinese(str: String): Boolean {
        // The range covers the common CJK unified ideographs; find succeeds on the first match
        // anywhere, so "Tab 首页" returns true and an empty string returns false.
        val pattern = Pattern.compile("[\u4E00-\u9FA5]")
        val matcher = pattern.matcher(str)
        return matcher.find()
    }

    /**
     * 点击返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every back key event is consumed by returning true, so the default back handling never
        // finishes the activity; only the first down event of a press, not held-key repeats,
        // reaches exitApp. Other keys go to the superclass.
        return when (event?.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (event.repeatCount == 0) {
                        exitApp()
                    }
                }
                return true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 初始化fragment
     */
    fun initFragment() {
        fragmentManager = supportFragmentManager
        // The tab-one fragment is added and shown first, and home is added hidden. meFragment is
        // added only on its first tap. Restored fragments are not added again, and all but tab
        // one are hidden, as the tabs show tab one selected.
        transaction = fragmentManager.beginTransaction()
        hideFragments()
        //添加第一个显示的fragment
        if (!shopFragment.isAdded) transaction.add(R.id.fl_container, shopFragment)
        transaction.show(shopFragment)
        if (!homeFragment.isAdded) transaction.add(R.id.fl_container, homeFragment)
        transaction.hide(homeFragment)
        // commitAllowingStateLoss lets the commit run even after state has been saved, and such a
        // change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 点击事件
     */
    fun initOnClick() {
        // Each tab listener runs the same sequence: new transaction, hide all, add the target if
        // not yet added, show it, commit, then recolour the four labels and swap the four icons so
        // only the tapped tab looks selected.
        mBinding.llTabOne.setThrottledClickListener {
            // A committed transaction cannot be reused, so each tap starts a new one. It must be
            // assigned before hideFragments, which writes into this field.
            transaction = fragmentManager.beginTransaction()
            hideFragments()
            //获取添加事务
            if (!shopFragment.isAdded) {
                //防止重复添加
                transaction.add(R.id.fl_container, shopFragment)
                transaction.show(shopFragment)
            } else {
                transaction.show(shopFragment)
            }
            transaction.commitAllowingStateLoss()
            // The selected label gets this fixed colour; the others get color_100.
            mBinding.tvTabOne.setTextColor(Color.parseColor("#5781FE"))
            mBinding.tvTabTwo.setTextColor(getColor(R.color.color_100))
            mBinding.tvTabThree.setTextColor(getColor(R.color.color_100))
            mBinding.tvTabFour.setTextColor(getColor(R.color.color_100))
            mBinding.ivTabOne.setImageResource(R.mipmap.mallshop_true)
            mBinding.ivTabTwo.setImageResource(R.mipmap.mall_false)
            mBinding.ivTabThree.setImageResource(R.mipmap.me_false)
            mBinding.ivTabFour.setImageResource(R.mipmap.home_false)
        }

        mBinding.llTabThree.setThrottledClickListener {
            transaction = fragmentManager.beginTransaction()
            hideFragments()
            //获取添加事务
            if (!meFragment.isAdded) {
                //防止重复添加
                transaction.add(R.id.fl_container, meFragment)
                transaction.show(meFragment)
            } else {
                transaction.show(meFragment)
            }
            transaction.commitAllowingStateLoss()
            mBinding.tvTabOne.setTextColor(getColor(R.color.color_100))
            mBinding.tvTabTwo.setTextColor(getColor(R.color.color_100))
            mBinding.tvTabThree.setTextColor(Color.parseColor("#5781FE"))
            mBinding.tvTabFour.setTextColor(getColor(R.color.color_100))
            mBinding.ivTabOne.setImageResource(R.mipmap.mallshop_false)
            mBinding.ivTabTwo.setImageResource(R.mipmap.mall_false)
            mBinding.ivTabThree.setImageResource(R.mipmap.me_true)
            mBinding.ivTabFour.setImageResource(R.mipmap.home_false)
        }

        mBinding.llTabFour.setThrottledClickListener {
            transaction = fragmentManager.beginTransaction()
            hideFragments()
            //获取添加事务
            if (!homeFragment.isAdded) {
                //防止重复添加
                transaction.add(R.id.fl_container, homeFragment)
                transaction.show(homeFragment)
            } else {
                transaction.show(homeFragment)
            }
            transaction.commitAllowingStateLoss()
            mBinding.tvTabOne.setTextColor(getColor(R.color.color_100))
            mBinding.tvTabTwo.setTextColor(getColor(R.color.color_100))
            mBinding.tvTabThree.setTextColor(getColor(R.color.color_100))
            mBinding.tvTabFour.setTextColor(Color.parseColor("#5781FE"))
            mBinding.ivTabOne.setImageResource(R.mipmap.mallshop_false)
            mBinding.ivTabTwo.setImageResource(R.mipmap.mall_false)
            mBinding.ivTabThree.setImageResource(R.mipmap.me_false)
            mBinding.ivTabFour.setImageResource(R.mipmap.home_true)
        }
    }

    /**
     * 隐藏所有fragment
     */
    fun hideFragments() {
        // Hides all three whether or not they are shown, so each switch starts from an empty view;
        // the caller must already have replaced transaction for this switch.
        transaction.hide(homeFragment)
        transaction.hide(meFragment)
        transaction.hide(shopFragment)
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, where the login activity is started
     * and this one finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun outEventStatus(event: OutEvent) {
        // Only type 0 is handled, and only when UserManager.isUserNull() is false; any other type,
        // or an event arriving while isUserNull() is true, is ignored.
        if (event.type == 0) {
            if (!UserManager.isUserNull()) {
                UserManager.delete()
                UserManager.userInfo()
                val intent = Intent(this, LoginActivity::class.java)
                if (!event.error.isNullOrEmpty()) intent.putExtra("error", event.error)
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the
                // login screen is left alone and back cannot return here; the error extra is
                // passed only when non-empty.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }
}
