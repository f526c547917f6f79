/*
 * Binds product entries into list rows and supports load-more, keeping the page number to request
 * next. Only the two helpers change pageNum: one advances it, and the other sets it back to 1.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.gdemo.bean.DisplayBean
import com.example.gdemo.R
import unnamed.ItemDisplayBinding as ItemBinding

class ProductAdapter : BaseQuickAdapter<DisplayBean, BaseDataBindingHolder<ItemBinding>>(R.layout.item_display), LoadMoreModule {

    var pageNum = 2
        private set

    fun incrementPage(){
        pageNum += 1
    }

    fun resetPage(){
        pageNum = 1
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBinding>, item: DisplayBean) {
        // If the binding is null, the row stays unfilled.
        holder.dataBinding?.let {
            // A product with no image passes an empty path to the loader.
            ImageLoader.loader(context, item.productImage?:"", it.logo)
            // For example, a gpAmount of 50 with point name "pts" gives "+50pts". Null user info
            // gives "+50null".
            it.points.text = "+" + item.gpAmount + UserManager.getInfo(true)?.pointName
            it.price.text = item.productPrice
        }
    }
}
