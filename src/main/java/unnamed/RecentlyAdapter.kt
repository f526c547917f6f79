/*
 * Binds AssetsHomeListBean records into item_mall_icon rows: ImageLoader loads each logo into the
 * row's image, and the mall name is set as text.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.AssetsHomeListBean

/** Recently visited malls: logo and name. */
class RecentlyAdapter : BaseQuickAdapter<AssetsHomeListBean, BaseDataBindingHolder<ItemMallIconBinding>>(R.layout.item_mall_icon) {

    override fun convert(holder: BaseDataBindingHolder<ItemMallIconBinding>, item: AssetsHomeListBean) {
        holder.dataBinding?.let {
            // A null logo becomes an empty string, so ImageLoader is still called for every row.
            ImageLoader.loader(context, item.logo.orEmpty(), it.logo)
            it.mallName.text = item.mallName
        }
    }
}
