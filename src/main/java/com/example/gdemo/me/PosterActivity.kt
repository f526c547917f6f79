/*
 * Shows the share images returned by InviteViewModel as a rounded, zooming gallery banner and
 * saves the currently selected page as a PNG in the device's Pictures collection. Each page also
 * carries a code bitmap generated from the share link. initView asks the view model to load the
 * share data and listens for page changes, and addObserver builds one Banner per image, sets up
 * the banner and wires the save button. The adapter records each bound page view in viewList,
 * tagged with its position, and onPageSelected stores the current position in index. Saving
 * renders the matching view to a bitmap and writes it through MediaStore.
 */
package com.example.gdemo.me

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.bean.Banner
import com.example.gnsbase.base.BaseActivity
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ZoomOutPageTransformer
import unnamed.BannerAdapter
import unnamed.BannerHolder
import unnamed.ImageLoader
import unnamed.CommonUtils as ImageUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import unnamed.ActivityPosterBinding as PosterBinding
import unnamed.setThrottledClickListener

class PosterActivity : BaseActivity<PosterBinding, InviteViewModel>(),
    OnPageChangeListener {


    /**
     * Assigned only in initBanner, so it stays uninitialized until the view model delivers data
     * with at least one image.
     */
    lateinit var bAdapter: BannerAdapter<Banner>
    /**
     * Filled by PosterBannerAdapter.onBindView each time a page is bound, and entries are never
     * removed, so a position bound twice appears twice; saving therefore takes the last match.
     */
    val viewList = mutableListOf<View>()
    /**
     * Each share image becomes one Banner with the same shareUrl, and this same list is the
     * adapter's data.
     */
    val bannerList = mutableListOf<Banner>()
    /**
     * Set by onPageSelected; saving renders the view in viewList that was last bound at this
     * position.
     */
    var index: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_poster
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<InviteViewModel> {
        return InviteViewModel::class.java
    }

    override fun addObserver() {
        super.addObserver()

        // Runs each time updateLive emits a non-null value, and new images are appended to
        // bannerList instead of replacing it.
        mViewModel.updateLive.observe(this) {
            it?.run {
                for (s in shareImage) {
                    bannerList.add(Banner(shareUrl, s))
                }

                // With no images, the banner and save button are left unset; for example, an empty
                // shareImage list returns here.
                if (bannerList.size == 0) {
                    return@observe
                }

                initBanner(bannerList)
                mBinding.save.setThrottledClickListener {
                    //需要管理所有文件的权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above without all-files access, this opens the settings
                        // screen, but execution still continues to the permission request below
                        // without waiting for the user.
                        if (!Environment.isExternalStorageManager()) {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            val uri = Uri.parse("package:$packageName")
                            intent.setData(uri)
                            startActivity(intent)
                        }
                    }
                    // API 33 and above requests the media images permission, while older versions
                    // request read and write external storage.
                    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    }
                    // The subscriber receives true only when every requested permission is
                    // granted; otherwise nothing is saved.
                    RxPermissions(this@PosterActivity).request(*permissions).subscribe {
                        if (it) {
                            // Picks the most recently bound view whose tag equals the selected
                            // position, and last throws if no bound view has that tag.
                            val bitmap = ImageUtils.viewConversionBitmap(viewList.last { it.tag == index })
                            //保存相标
                            val values = ContentValues().apply {
                                // 文件名
                                put(MediaStore.Images.Media.DISPLAY_NAME, "image_title.png")
                                // 文件类型
                                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                                // 文件路径
                                put(
                                    MediaStore.Images.Media.RELATIVE_PATH,
                                    Environment.DIRECTORY_PICTURES
                                )

                            }
                            val resolver = contentResolver
                            // insert returns null when the row cannot be created, and then nothing
                            // is written and no toast is shown.
                            val uri =
                                resolver.insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    values
                                )
                            uri?.let {
                                // A failure opening or writing the stream is logged and the
                                // inserted row is removed again.
                                try {
                                    val outputStream = resolver.openOutputStream(uri)
                                    // use closes the stream after compressing, and the toast is
                                    // shown only if compress returns without throwing.
                                    outputStream.use {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                                        ToastUtils.showLong(getString(R.string.to_poster))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    resolver.delete(uri, null, null)
                                }
                            }


                        }
                    }
                }
            }
        }
    }

    /**
     * Called for each non-empty emission. It builds a new adapter over the given list and sets a
     * 16f corner radius, the MZ gallery style with 50, the zoom-out transformer and a lifecycle
     * observer tied to this activity.
     */
    fun initBanner(list: MutableList<Banner>) {
        val bannerView = mBinding.banner
        bannerView.setBannerRound(16f)
        bAdapter = PosterBannerAdapter(list, this)
        bannerView.setAdapter(bAdapter)
        bannerView.addBannerLifecycleObserver(this)
        bannerView.setBannerGalleryMZ(50)
        //设置页面变换
        bannerView.setPageTransformer(ZoomOutPageTransformer())
    }

    /**
     * The page listener is registered before data arrives, so index stays 0 until the first
     * selection and the first page is saved by default.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.share()
        mBinding.banner.addOnPageChangeListener(this)

    }

    class PosterBannerAdapter(
        list: MutableList<Banner>,
        private val activity: PosterActivity
    ) : BannerAdapter<Banner>(list) {

        /**
         * Loads the poster image, draws a 100 by 100 code bitmap from linkUrl into qrImageView,
         * then tags the item view with position and appends it to viewList so that saving can find
         * it. A null banner binds nothing, and a null pic is passed as an empty string.
         */
        override fun onBindView(holder: BannerHolder?, banner: Banner?, position: Int, size: Int) {
            banner?.let { b ->
                val pic = b.pic ?: ""
                ImageLoader.loader(activity, pic, holder!!.imageView)
                val bitmap = ImageUtils.generateCode(b.linkUrl, 100, 100)
                holder!!.qrImageView.setImageBitmap(bitmap)
                holder!!.itemView.tag = position
                activity.viewList.add(holder!!.itemView)
            }

        }

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * This is the only listener callback here with an effect, and it is what save reads to choose
     * the page.
     */
    override fun onPageSelected(position: Int) {
        index = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
