/*
 * Wraps Glide to load bitmaps, URIs, strings, resource ids and files into image views, and adds
 * helpers for sizing a ViewPager2 and converting images to and from Base64. Each call starts a new
 * Glide request bound to the given context or view. String, avatar and background loads add a
 * center crop plus a grey placeholder and error color from the shared option sets, while the other
 * loads use Glide defaults. The two loadImageBitmap variants decode to a Bitmap and hand it to
 * private targets: one also shows it in an ImageView, the other has no view at all.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.gdemo.R

import java.io.ByteArrayOutputStream
import java.io.File

object ImageLoader {

    // 默认
    private val avatarOptions = RequestOptions()
        .transform(CenterCrop())
        .placeholder(R.color.color_999999)
        .error(R.color.color_999999)

    // 默认
    private val imageOptions = RequestOptions()
        .transform(CenterCrop())
        .placeholder(R.color.color_999999)
        .error(R.color.color_999999)

    /**
     * The request follows the lifecycle of the context passed in, and loading into the view
     * replaces any earlier request on that view.
     */
    fun loader(context: Context, url: Bitmap, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }

    fun loaderUri(context: Context, url: Uri, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }

    fun loader(context: Context, url: String, view: ImageView) {
        Glide.with(context).load(url).apply(imageOptions).into(view)
    }

    fun loader(context: Context, url: Int, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }

    fun loaderGif(context: Context, url: Int, view: ImageView) {
        Glide.with(context).asGif().load(url).into(view)
    }

    /**
     * Passing a View scopes the request to the fragment or activity that holds that view, and no
     * option set is applied.
     */
    fun loader(context: View, url: String, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }

    fun loaderAvatar(context: Context, url: Uri, view: ImageView) {
        Glide.with(context).load(url).apply(avatarOptions).into(view)
    }

    fun loaderAvatar(context: Context, url: Bitmap, view: ImageView) {
        Glide.with(context).load(url).apply(avatarOptions).into(view)
    }

    fun loaderAvatar(context: Context, url: String, view: ImageView) {
        Glide.with(context).load(url).apply(avatarOptions).into(view)
    }

    fun loaderBg(context: Context, url: String, view: ImageView) {
        Glide.with(context).load(url).apply(imageOptions).into(view)
    }


    fun loaderFile(context: Context, url: File, view: ImageView) {
        Glide.with(context)
            .load(url)
            .into(view)
    }

    /**
     * 根据 ViewPager2 当前选中的子项，动态调整其高度
     *
     * @param viewPager2  目标 ViewPager2
     * @param position    当前选中页的索引
     * @param minHeight   高度的下限，为 null 时直接使用子项的测量高度
     */
    fun setViewPager2Height(viewPager2: ViewPager2, position: Int, minHeight: Int? = null) {
        (viewPager2.getChildAt(0) as RecyclerView).apply {
            // If the page is not laid out yet, findViewByPosition returns null and the height
            // stays unchanged. The cast relies on the pager's first child being its RecyclerView.
            // The page is then measured at the pager's exact width with an unspecified height to
            // get its natural content height.
            layoutManager?.findViewByPosition(position)?.let { view ->
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        viewPager2.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val params = viewPager2.layoutParams
                // Example: a minHeight of 400 with a measured 250 gives 400, and with a measured
                // 600 gives 600. Without minHeight, the measured height is used as is.
                params.height = if (minHeight!=null) {
                    minHeight.coerceAtLeast(view.measuredHeight)
                }else{
                    view.measuredHeight
                }
                // Assigning the params back is what requests a new layout; changing the height
                // field alone would not.
                viewPager2.layoutParams = params
            }
        }
    }

    /**
     * 将 Bitmap 对象转换为 Base64 编码的字符串。
     *
     * @param bitmap 要转换的 Bitmap 对象。
     * @return Base64 编码的字符串，表示转换后的图片。
     */
    fun convertIconToString(bitmap: Bitmap): String {
        // 将 Bitmap 转换为 Base64 字符串
        val byteArrayOutputStream = ByteArrayOutputStream()
        // 将位图压缩为 PNG 格式，质量为 100
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        // 获取字节数组
        val bytes = byteArrayOutputStream.toByteArray()
        // 将字节数组转换为 Base64 字符串并返回
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * 将 Base64 编码的字符串转换为 Bitmap 对象。
     *
     * @param iconString 图片的 Base64 编码字符串。如果为 null，则返回 null。
     * @return 转换后的 Bitmap 对象。如果 iconString 为 null，则返回 null。
     */
    fun convertStringToIcon(iconString: String?): Bitmap? {
        // Stays null if decoding throws, or if the bytes are not a decodable image, since
        // BitmapFactory then returns null.
        var decodedBitmap: Bitmap? = null
        iconString.let {
            try {
                // 将 Base64 编码的字符串解码为字节数组
                val decodedBytes = Base64.decode(it, Base64.DEFAULT)
                // 将字节数组转换为 Bitmap 对象
                decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            } catch (e: Exception) {
                // 捕获异常，可能是解码或转换时发生的错误
            }
        }
        // 返回转换后的 Bitmap 对象
        return decodedBitmap
    }

    fun loadImageBitmap(
        imageView: ImageView,
        url: String?,
        placeholder: Int,
        listener: LoadFinishListener?
    ) {
        // The placeholder argument is applied after imageOptions, so it overrides the grey
        // placeholder; the error color still comes from imageOptions.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .apply(imageOptions)
            .placeholder(placeholder)
            .into(ImageViewLoadTarget(imageView, listener))
    }

    interface LoadFinishListener {
        fun loadFinish(resource: Bitmap?)
    }

    private class ImageViewLoadTarget(
        imageView: ImageView,
        private val listener: LoadFinishListener?
    ) : BitmapImageViewTarget(imageView) {
        /**
         * The bitmap is set on the view first and the listener is called afterwards, so the
         * listener sees the view already updated; the value may be null.
         */
        override fun setResource(resource: Bitmap?) {
            super.setResource(resource)
            listener?.loadFinish(resource)
        }
    }
    fun loadImageBitmap(context: Context,url:String?, onGlideLoadListener: (Bitmap) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(BitmapCallbackTarget(onGlideLoadListener))
    }

    /**
     * The callback runs only when a bitmap is ready, so a failed load reports nothing to the
     * caller.
     */
    private class BitmapCallbackTarget(private val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback(resource)
        }

        /**
         * No view or field holds the bitmap here, so there is nothing to release; a caller that
         * keeps the bitmap must stop using it once Glide clears the request.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
