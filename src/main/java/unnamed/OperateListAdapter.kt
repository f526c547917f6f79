package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.gdemo.R
import com.example.gdemo.bean.OperateListBean

/**
 * One team member a row: the e-mail address, the level and when the member joined.
 */
class OperateListAdapter : BaseQuickAdapter<OperateListBean, BaseDataBindingHolder<ItemOperateBinding>>(R.layout.item_operate), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemOperateBinding>, item: OperateListBean) {
        holder.dataBinding?.run {
            email.text = item.emailAddress
            level.text = "V${item.level}"
            time.text = item.createTime
        }
    }
}
