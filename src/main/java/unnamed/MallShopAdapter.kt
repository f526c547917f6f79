/*
 * Fills one product card per MallShopBean: it loads the image and writes the name, shop, price and
 * points. LoadMoreModule adds load-more paging.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.MallShopBean

/** The shop's product cards (shop tab pages and product search), paged by load-more. */
class MallShopAdapter : BaseQuickAdapter<MallShopBean, BaseDataBindingHolder<ItemMallshopBinding>>(R.layout.item_mallshop), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemMallshopBinding>, item: MallShopBean) {
        holder.dataBinding?.run {
            // The product image goes through ImageLoader into the logo view; a null productImage
            // is passed as an empty string.
            ImageLoader.loader(context, item.productImage.orEmpty(), logo)
            name.text = item.productName
            mallName.text = item.mallName
            price.text = item.productPrice
            // Builds "+", then the amount, then the user's point name; when getInfo() is null no
            // name follows. For example, amount 5 and name pts give +5pts.
            points.text = "+" + item.gpAmount + UserManager.getInfo()?.pointName.orEmpty()
        }
    }
}
