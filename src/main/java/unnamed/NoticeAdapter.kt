/*
 * Fills each notice row from a NoticeBean: the title goes into title and updateTime into time.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.NoticeBean

/** Notices: title and time. */
class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseDataBindingHolder<HomeNoticelistItemBinding>>(R.layout.home_noticelist_item) {

    override fun convert(holder: BaseDataBindingHolder<HomeNoticelistItemBinding>, item: NoticeBean) {
        // let skips the row when the holder has no binding.
        holder.dataBinding?.let {
            it.title.text = item.title
            it.time.text = item.updateTime
        }
    }
}
