/*
 * A generic base fragment that inflates a data-binding layout and gets a ViewModel, either shared
 * with a hosting BaseActivity or scoped to itself. It binds the ViewModel into the layout and
 * applies the saved language to the activity resources. In onViewCreated it subscribes to the
 * ViewModel's UI events, which drive the loading dialog, finish and back, and only then calls the
 * subclass's initView. After the first resume, pause and resume report visibility through
 * fgIsShowLiveData. Loading calls go to the host BaseActivity when there is one, otherwise to a
 * dialog owned by this fragment.
 */
package com.example.gnsbase.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.example.gnsbase.R
import com.example.gnsbase.kotlinextend.BaseViewModel
import com.blankj.utilcode.util.SPUtils
import java.util.Locale

abstract class BaseFragment<V : ViewDataBinding, M : BaseViewModel> : Fragment() {

    lateinit var mBinding: V
    private var dialog: Dialog?= null
    lateinit var mViewModel: M

    /**
     * The first onResume is skipped, so fgIsShowLiveData is set true only when the fragment comes
     * back, not on its initial display.
     */
    private var isFirstInit = true
    /**
     * Tip text of the current fragment-owned dialog; a different tip causes the dialog to be
     * rebuilt.
     */
    private var dialogTip = ""

    /**
     * 布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * viewModel id
     */
    abstract fun getVariableId(): Int

    /**
     * 创建viewModel
     */
    abstract fun getViewModelClass(): Class<M>

    /**
     * Takes effect only when the host is a BaseActivity; otherwise the ViewModel is always
     * fragment-scoped.
     */
    open fun getVMFromActivity(): Boolean = true

    open fun setContentViewBefore() {}

    /**
     * Stores "zh_tw" when the country contains "tw" in any case, otherwise the bare language code.
     * For example, Locale.TRADITIONAL_CHINESE stores "zh_tw" and Locale.US stores "en".
     */
    private fun saveLocale(activity: Activity, locale: Locale,type:Int) {
        val language = locale.language
        val country = locale.country
        val isTraditional = country.contains("tw", true)
        SPUtils.getInstance().put("language",if (isTraditional) "zh_tw" else language)
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        activity.createConfigurationContext(configuration)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        activity?.run {
            // The ViewModel is shared with the activity only when the host is a BaseActivity and
            // getVMFromActivity() is true. Otherwise it is scoped to this fragment.
            mViewModel = if(this is BaseActivity<*,*> && this@BaseFragment.getVMFromActivity() ){
                    ViewModelProvider(this).get(this@BaseFragment.getViewModelClass())
            }else ViewModelProvider(this@BaseFragment).get(this@BaseFragment.getViewModelClass())

        }

        // Needed so LiveData bound in the layout updates automatically and stops with this owner.
        mBinding.lifecycleOwner = this
        // A variable id of -1 means the layout has no ViewModel variable, so nothing is bound.
        if (getVariableId() != -1) {
            mBinding.setVariable(
                getVariableId(),
                mViewModel
            )
        }
        // Runs once binding and ViewModel are ready, but before the locale is applied.
        setContentViewBefore()

        // An empty stored value defaults to Simplified Chinese. A stored value other than "zh",
        // "zh_tw" or "en" leaves the configuration untouched.
        if(SPUtils.getInstance().getString("language").isNotEmpty()){
            when(SPUtils.getInstance().getString("language")){
                "zh" -> saveLocale(requireActivity(),Locale.SIMPLIFIED_CHINESE,0)
                "zh_tw" -> saveLocale(requireActivity(),Locale.TRADITIONAL_CHINESE,0)
                "en" -> saveLocale(requireActivity(),Locale.US,0)
            }
        }else saveLocale(requireActivity(),Locale.SIMPLIFIED_CHINESE,0)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads mViewModel, so it relies on onCreateView having assigned it. Observers use
        // viewLifecycleOwner and are removed when the view is destroyed.
        addObserver()
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun isBackPressed(): Boolean = false

    /**
     * Lets callers check before reading mViewModel, because reading an unassigned lateinit throws.
     * That happens when activity was null in onCreateView.
     */
    fun ismViewModelInitialised(): Boolean {
        return ::mViewModel.isInitialized
    }

    open fun addObserver() {
        mViewModel.uiChangeLiveData.apply {
            showDialogEvent.observe(viewLifecycleOwner, {
                showLoading(it)
            })
            dismissDialogEvent.observe(viewLifecycleOwner, {
                hideLoading()
            })
            finishEvent.observe(viewLifecycleOwner, {
                activity?.finish()
            })
            onBackPressedEvent.observe(viewLifecycleOwner, {
                activity?.onBackPressed()
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports hiding only while the fragment is visible.
        if (isVisible) {
            mViewModel.fgIsShowLiveData.value = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstInit) {
            isFirstInit = false
            return
        }
        if (isVisible) {
            mViewModel.fgIsShowLiveData.value = true
        }

    }

    fun startActivity(mClass: Class<*>) {
        startActivity(Intent(activity, mClass))
    }
    /**
     * Passes the string under the extra key "type".
     */
    fun startActivitys(mClass: Class<*>,type:String) {
        val intent = Intent(activity, mClass)
        intent.putExtra("type",type)
        startActivity(intent)
    }

    /**
     * Passes the string under the extra key "id".
     */
    fun startActivity(mClass: Class<*>,id:String) {
        val intent = Intent(activity, mClass)
        intent.putExtra("id",id)
        startActivity(intent)
    }



    /**
     * ContainerActivity receives the fragment class name under "fragment" and, if present, the
     * bundle under "bundle".
     */
    open fun startContainerActivity(canonicalName: String?,bundle: Bundle?) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }


    fun showLoading() = showLoading("")
    fun hideLoading(){
        // Follows the same routing as showLoading, so the dialog that was shown is the one that
        // gets hidden.
        if(activity is BaseActivity<*,*>)(activity as BaseActivity<*, *>).hideLoading()
        else hideLoading2()
    }
    fun showLoading(tip: String) {
        if(activity is BaseActivity<*,*>)(activity as BaseActivity<*, *>).showLoading(tip)
        else showLoading2(tip)
    }

    fun showLoading2(tip: String) {
        // The existing dialog is reused when the tip is unchanged; otherwise the old one is
        // dismissed and a new one is built.
        if (dialog == null || dialogTip != tip) {
            dialogTip = tip
            dialog?.dismiss()
            val view =
                LayoutInflater.from(this.context).inflate(R.layout.dialog_app_loading, null, false)
            Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_loading)
                .into(view.findViewById<ImageView>(R.id.loading_iv))
            // context!! throws if the fragment is not attached.
            dialog = Dialog(this.context!!,
                 R.style.showDialog
            )
            val tv = view.findViewById<TextView>(R.id.loading_tv)
            // An empty tip shows the list library's default loading string.
            if (tip.isEmpty()) tv.text = getString(com.chad.library.R.string.brvah_loading)
            else tv.text = tip
            dialog?.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        dialog?.show()

    }

    fun hideLoading2() {
        // The dialog is dismissed but kept, so a later call with the same tip can show it again.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }
}
