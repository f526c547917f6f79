package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.R

/** A poster page: the picture and its QR code (layout banner_image_title). */
class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val imageView: ImageView = view.findViewById(R.id.image)
    @JvmField val qrImageView: ImageView = view.findViewById(R.id.qr)
}

/** A youth banner adapter whose pages are [BannerHolder]s; subclasses fill them in onBindView. */
abstract class BannerAdapter<T>(list: List<T>) : com.youth.banner.adapter.BannerAdapter<T, BannerHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder =
        BannerHolder(LayoutInflater.from(parent.context).inflate(R.layout.banner_image_title, parent, false))
}
